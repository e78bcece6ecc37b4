/*
 * A draw modifier node that caches what its draw block produces. On the first draw after an
 * invalidation it runs the block in scope, and the block must leave a DrawResult in the shared
 * cache. Later draws replay that result's block until onChanged or onStopped clear the cache and
 * invalidate drawing. The constructor makes this node the cache's density provider, so the block
 * can read density, size and layout direction from the node's layout.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CachedDrawNode extends BaseModifierNode implements Callback2, DrawModifierNode, EventListener2 {
    public final DensityImpl cache;
    public boolean isDrawing;
    public Function1 drawBlock;

    public CachedDrawNode(DensityImpl drawCache, Function1 block) {
        super();
        this.cache = drawCache;
        this.drawBlock = block;
        drawCache.densityProvider = this;
    }

    @Override
    public final LocalDensity getDensity() {
        return AppUtils.getLayoutNode(this).density;
    }

    @Override
    public final long getSize() {
        // Uses the coordinator found for kind 128 and unpacks its packed size into the long that
        // is returned.
        return BitUtils.unpackSize(AppUtils.findCoordinatorOrSkip(this, 128).size);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return AppUtils.getLayoutNode(this).layoutDirection;
    }

    @Override
    public void onChanged() {
        updateCache();
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onStopped() {
        updateCache();
    }

    public final void updateCache() {
        // Clearing both the flag and the stored result makes the next onEvent rerun the draw block
        // instead of replaying the stale result.
        this.isDrawing = false;
        DensityImpl drawCache = this.cache;
        drawCache.lastNode = null;
        DrawInvalidator.invalidate(this);
    }

    @Override
    public void onEvent(DrawScope2 scope) {
        DensityImpl drawCache = this.cache;
        // isDrawing false means the cache is stale. If the block leaves no result, drawing fails
        // with an error rather than drawing nothing.
        if (!this.isDrawing) {
            drawCache.lastNode = null;

            ComposerScope.runInScope(this, new DrawBlock(this, 7, drawCache));
            if (drawCache.lastNode == null) {
                ErrorUtils.fail("DrawResult not defined, did you forget to call onDraw?");
                throw null;
            }
            this.isDrawing = true;
        }
        DrawResult drawresult = drawCache.lastNode;
        Preconditions.checkNotNull(drawresult);
        drawresult.block.invoke(scope);
    }
}
