package unnamed;

/** Compose members of StringFormat: the compound-key-hash write on a layout node (see ComposeKeys), remembered focus requesters and interaction sources. */
public final class StringFormat {
    private StringFormat() {
    }

    public static void r(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateGroup(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateNodeIndex(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateNode(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeKey(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateIfNeeded(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void setIfChanged(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void applyCompositeKey(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    /** A new focus requester, remembered in the current slot. */
    public static androidx.compose.ui.focus.FocusRequester e(Composer composer) {
        return K8.e(composer);
    }

    public static androidx.compose.ui.focus.FocusRequester rememberFocusRequester(Composer composer) {
        return K8.e(composer);
    }

    public static androidx.compose.ui.focus.FocusRequester rememberFocus(Composer composer) {
        return K8.e(composer);
    }

    public static androidx.compose.ui.focus.FocusRequester createFocusRequester(Composer composer) {
        return K8.e(composer);
    }

    /** A new interaction source, remembered in the current slot. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource f(Composer composer) {
        return K8.f(composer);
    }

    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(Composer composer) {
        return K8.f(composer);
    }

    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteraction(Composer composer) {
        return K8.f(composer);
    }
}
