/*
 * A modifier node that sets the platform pointer icon while a pointer hovers. On the Main pass,
 * one action flag marks hovering and requests an update, and another clears the hover. An update
 * uses a non-null icon on an ancestor found by PointerIconVisitor, otherwise this node's own icon,
 * otherwise the default. Exit, cancel, reset and detach all go through clearHoverIcon, which acts
 * only while isHovering is set, so calls after the first do nothing. The icon is applied only on
 * API 24 and later, the first Android level with PointerIcon.
 */
package unnamed;

import android.os.Build;
import kotlin.Unit;

public final class PointerHoverIconNode extends BaseModifierNode implements PointerInputModifierNode, PointerInputHandler, ModifierNodeMarker {
    public Singleton icon;
    public boolean isAttached;
    public boolean isHovering;

    @Override
    public void onPreMeasure() {
    }

    @Override
    public void onPointerEvent(TouchState touchstate, Dispatcher dispatcher, long j) {
        // Events dispatched on any other pass are ignored.
        if (dispatcher == Dispatcher.Main) {
            if (BitUtils.hasFlag(touchstate.actionState, 4)) {
                this.isHovering = true;
                requestIconUpdate();
            } else if (BitUtils.hasFlag(touchstate.actionState, 5)) {
                clearHoverIcon();
            }
        }
    }

    @Override
    public void onReset() {
        onExitHover();
    }

    public final void requestIconUpdate() {
        // The flag starts true. Only when isAttached is false can the subtree walk change it
        // before the icon is updated.
        BooleanRef ref = new BooleanRef(0);
        ref.element = true;
        if (!this.isAttached) {
            CommonUtils.forEachSubtreeWhile(this, new DragAndDropTraversal(ref));
        } 
        if (ref.element) {
            updatePointerIcon();
        }
    }

    @Override
    public void onCancelHover() {
        onExitHover();
    }

    @Override
    public void onExitHover() {
        clearHoverIcon();
    }

    public final void clearHoverIcon() {
        if (this.isHovering) {
            this.isHovering = false;
            // A detached node only drops its hover flag. An attached one hands the icon to an
            // ancestor the visitor finds, or resets it to the default when there is none.
            if (isNodeAttached) {
                ObjectRef ref = new ObjectRef(0);
                CommonUtils.forEachAncestorWhile(this, new PointerIconVisitor(ref, 0));
                PointerHoverIconNode visited = (PointerHoverIconNode) ref.element;
                Unit result;
                if (visited == null) {
                    result = null;
                } else {
                    visited.updatePointerIcon();
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    ProviderInfo provider = (ProviderInfo) AppUtils.readCompositionLocal(this, PointerIconKey.KEY);
                    if (provider != null) {
                        ConfigHolder holder = (ConfigHolder) provider;
                        Singleton.INSTANCE.getClass();
                        PointerIcon2 ptr2 = Preconditions.DEFAULT_ICON;
                        if (Build.VERSION.SDK_INT >= 24) {
                            PointerIconPlatform.INSTANCE.setIcon(holder.delegate, ptr2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDetach() {
        clearHoverIcon();
    }

    public final void updatePointerIcon() {
        ObjectRef ref = new ObjectRef(0);
        CommonUtils.forEachAncestorWhile(this, new PointerIconVisitor(ref, 2));
        PointerHoverIconNode visited = (PointerHoverIconNode) ref.element;
        // A non-null icon on the ancestor wins over this node's own icon. When both are null, the
        // default icon applies below.
        Singleton icon = visited == null || visited.icon == null ? this.icon : visited.icon;
        ProviderInfo provider = (ProviderInfo) AppUtils.readCompositionLocal(this, PointerIconKey.KEY);
        if (provider != null) {
            ConfigHolder holder = (ConfigHolder) provider;
            if (icon == null) {
                Singleton.INSTANCE.getClass();
                icon = Preconditions.DEFAULT_ICON;
            }
            if (Build.VERSION.SDK_INT >= 24) {
                PointerIconPlatform.INSTANCE.setIcon(holder.delegate, icon);
            }
        }
    }

    @Override
    public boolean isValidated() {
        return false;
    }

    @Override
    public Object getTypeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
