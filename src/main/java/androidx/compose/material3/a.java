package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import unnamed.ComposeBridge;
import unnamed.Composer;

/** Material3 members under their short names: the Switch. */
public final class a {
    private a() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, colors, interactionSource), default
     * modifier, thumb and colors where the code passes null. The fifth argument is not the enabled
     * state: a provider card's switch stays enabled, as the card offers no other way to turn it on.
     */
    public static void a(boolean checked, Object onCheckedChange, androidx.compose.ui.Modifier modifier, Object thumbContent, boolean flag,
            Object colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
        int defaults = (modifier == null ? 4 : 0) | (thumbContent == null ? 8 : 0) | (colors == null ? 32 : 0);
        SwitchKt.Switch(checked, onCheckedChange == null ? null : ComposeBridge.f1(onCheckedChange),
                modifier == null ? null : ComposeBridge.unwrapModifier(modifier), thumbContent == null ? null : ComposeBridge.content(thumbContent), true,
                (SwitchColors) colors, interactionSource, composer.real, 0, defaults);
        composer.sync();
    }
}
