/*
 * Composed-modifier body for a clickable that carries a label and a role. At composition it reads
 * the current indication from the composition local e.a and makes the same three-way element
 * choice as a.d, passing the label and role through. Unlike a.d, it remembers its own interaction
 * source whenever the indication is not an IndicationInstance. The c fallback is therefore reached
 * only if that remembered value is null.
 */
package androidx.compose.foundation;

import unnamed.ComponentType;
import unnamed.Composables;
import unnamed.ComposedModifier;
import unnamed.ComposerCache;
import unnamed.Composer;
import kotlin.jvm.functions.Function3;
import unnamed.Indication;
import unnamed.IndicationInstance;
import unnamed.InteractionSource;
import unnamed.Lambda2;
import unnamed.Modifier2;
import unnamed.Modifier3;
import unnamed.ValueProvider2;

public final class b extends Lambda2 implements Function3 {
    /**
     * The enabled flag, label, role and click callback are fixed at construction and copied into
     * every element built on each invocation.
     */
    public final boolean t;
    public final String u;
    public final ComponentType v;
    public final ValueProvider2 w;

    public b(boolean enabled, String label, ComponentType role, ValueProvider2 onClick) {
        super(3);
        this.t = enabled;
        this.u = label;
        this.v = role;
        this.w = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 clickableModifier;
        Modifier3 modifier = (Modifier3) obj;
        Composer compose = (Composer) obj2;
        ((Number) obj3).intValue();
        // The outer group key stays constant across recompositions, so remembered slots inside it
        // line up again each time.
        compose.startReplaceableGroup(-756081143);
        Indication indication = (Indication) compose.consume(e.a);
        boolean hasInstance = indication instanceof IndicationInstance;
        InteractionSource interaction = null;
        if (hasInstance) {
            // An IndicationInstance needs no remembered source, but an empty group with its own
            // key still keeps the slot layout distinct from the other branch.
            compose.startReplaceableGroup(617140216);
            compose.endReplaceableGroup(false);
        } else {
            compose.startReplaceableGroup(617248189);
            Object rememberedValue = compose.rememberedValue();
            // The first composition sees the empty sentinel and creates a source through
            // ComposerCache.remember. Later compositions reuse the stored one, so the same source
            // survives recomposition.
            interaction = (InteractionSource) (rememberedValue == Composables.empty ? ComposerCache.remember(compose) : rememberedValue);
            compose.endReplaceableGroup(false);
        }
        boolean enabled = this.t;
        String label = this.u;
        ComponentType role = this.v;
        ValueProvider2 onClick = this.w;
        if (hasInstance) {
            clickableModifier = new ClickableElement(interaction, (IndicationInstance) indication, enabled, label, role, onClick);
        } else if (indication == null) {
            clickableModifier = new ClickableElement(interaction, null, enabled, label, role, onClick);
        } else {
            Modifier2 identity = Modifier2.instance;
            if (interaction != null) {
                clickableModifier = e.a(identity, interaction, indication).then(new ClickableElement(interaction, null, enabled, label, role, onClick));
            } else {
                clickableModifier = ComposedModifier.composed(identity, new c(indication, enabled, label, role, onClick));
            }
        }
        // Closes the outer group opened on entry; every start must be balanced before the modifier
        // is returned.
        compose.endReplaceableGroup(false);
        return clickableModifier;
    }
}
