package unnamed;

/** Compose members of ComposeHelpers: the compound-key-hash write on a layout node (see ComposeKeys), LaunchedEffect, colours, interaction sources. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Object block, Object key) {
        Effects.launched(key, block, composer);
    }

    /** Color(argb), packed. */
    public static long color(long argb) {
        return Colors.of(argb);
    }

    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(Composer composer) {
        return K8.f(composer);
    }
}
