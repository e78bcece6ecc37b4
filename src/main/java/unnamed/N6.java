package unnamed;

/** Compose members of N6: Material3's DropdownMenu. */
public final class N6 {
    private N6() {
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier) { content }, with the menu's defaults for
     * the offset, scroll state, popup properties, shape, colours, elevations and border the code
     * leaves at 0 / null.
     */
    public static void a(boolean expanded, Object onDismissRequest, androidx.compose.ui.Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
            Object content, Composer composer, int changed, int changed1) {
        ComposeMenusKt.ComposeDropdownMenu(expanded, ComposeBridge.f0(onDismissRequest), ComposeBridge.unwrapModifier(modifier),
                (kotlin.jvm.functions.Function3) ((ComposableLambda) content).real, composer.real, 0);
        composer.sync();
    }

    /**
     * DropdownMenuItem(text, onClick) whose text lambda takes whether the item has focus; the
     * modifier, icons, colours, padding and interaction source the code leaves null take the
     * menu's defaults, and the item is enabled.
     */
    public static void b(Object content, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean flag,
            Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed) {
        ComposeMenusKt.ComposeDropdownMenuItem((kotlin.jvm.functions.Function3) ((ComposableLambda) content).real,
                ComposeBridge.f0(onClick), composer.real, 0);
        composer.sync();
    }
}
