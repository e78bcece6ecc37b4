/*
 * Handles a click by rebuilding the source component's state with one more binding and a new type,
 * then applying the config's choice on the host and dismissing the host panel's dialog. Nothing
 * happens unless supports(29) returns true on the source.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final ActionSource source;
    public final ActionTarget target;
    public final ActionConfig config;

    public ActionClickListener(ActionHost actionHost, ActionSource actionSource, ActionTarget actionTarget, ActionConfig actionConfig) {
        this.host = actionHost;
        this.source = actionSource;
        this.target = actionTarget;
        this.config = actionConfig;
    }

    @Override
    public final void onClick(View view) {
        // The source is cast without a check, and again to ComponentRoot below, so a source that
        // is not both types throws ClassCastException on click.
        FeatureSupport featureSupport = (FeatureSupport) this.source;
        if (featureSupport.supports(29)) {
            ComponentRoot componentRoot = (ComponentRoot) featureSupport;
            ComponentState currentState = componentRoot.getState();
            // The builder starts from the current state, so existing bindings are kept and the new
            // one is added to them; the old state is replaced only once the binding and the type
            // are both set.
            ComponentStateBuilder componentStateBuilder = new ComponentStateBuilder(currentState);
            ActionConfig actionConfig = this.config;
            componentStateBuilder.addBinding(new ActionBinding(this.target, ResourceResolver.resolve(actionConfig.items)));
            componentStateBuilder.setType(actionConfig.entry.details.kind);
            componentRoot.setState(new ComponentState(componentStateBuilder));
            ActionHost actionHost = this.host;
            // The choice is applied before the dialog is dismissed.
            actionHost.applyChoice(actionConfig.choice);
            actionHost.panel.dialog.dismiss();
        }
    }
}
