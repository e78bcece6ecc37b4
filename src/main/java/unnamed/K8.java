package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.focus.FocusRequester;

/** Compose members of K8: the key-hash write and remembered focus requesters and interaction sources. */
public final class K8 {
    private K8() {
    }

    /** first + value + last. */
    public static String h(String first, float value, String last) {
        return first + value + last;
    }

    public static void r(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    /** A new interaction source, remembered in the current slot. */
    public static MutableInteractionSource f(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** A new focus requester, remembered in the current slot. */
    public static androidx.compose.ui.focus.FocusRequester e(Composer composer) {
        androidx.compose.ui.focus.FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** first + second. */
    public static String j(String first, String second) {
        return first + second;
    }

    /** first + second + third. */
    public static String w(String first, String second, String third) {
        return first + second + third;
    }

    /** builder + middle + last, as a String. */
    public static String o(StringBuilder builder, String middle, String last) {
        return builder.append(middle).append(last).toString();
    }
}
