/*
 * Composed-modifier body used when an indication is neither an IndicationInstance nor null and no
 * interaction source was supplied. At composition it remembers an interaction source, then chains
 * e.a's indication modifier with a ClickableElement that shares that source. Sharing the source
 * lets the indication react to the presses the click element reports.
 */
package androidx.compose.foundation;

import unnamed.ComponentType;
import unnamed.Composables;
import unnamed.ComposerCache;
import unnamed.Composer;
import kotlin.jvm.functions.Function3;
import unnamed.Indication;
import unnamed.InteractionSource;
import unnamed.Lambda2;
import unnamed.Modifier2;
import unnamed.Modifier3;
import unnamed.ValueProvider2;

public final class c extends Lambda2 implements Function3 {
    public final boolean u;
    public final String v;
    public final ComponentType w;
    public final ValueProvider2 x;
    public final Indication t;

    public c(Indication indication, boolean enabled, String label, ComponentType role, ValueProvider2 onClick) {
        super(3);
        this.t = indication;
        this.u = enabled;
        this.v = label;
        this.w = role;
        this.x = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 clickableModifier;
        Modifier3 modifier = (Modifier3) obj;
        Composer compose = (Composer) obj2;
        ((Number) obj3).intValue();
        compose.startReplaceableGroup(-1525724089);
        Object rememberedValue = compose.rememberedValue();
        // The first composition finds the empty sentinel and creates the source; recompositions
        // get back the stored one, so indication and clicks keep a single source.
        InteractionSource interaction = (InteractionSource) (rememberedValue == Composables.empty ? ComposerCache.remember(compose) : rememberedValue);
        clickableModifier = e.a(Modifier2.instance, interaction, this.t).then(new ClickableElement(interaction, null, this.u, this.v, this.w, this.x));
        compose.endReplaceableGroup(false);
        return clickableModifier;
    }
}
