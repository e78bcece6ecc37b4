/*
 * Draws one sticky section header: the lambda either skips when the changed flags allow it, or
 * emits the title in the secondary text colour and label typography over a full-width background
 * strip.
 */
package unnamed;

/**
 * A search results section's sticky header (VotePageKt.renderIdeas): the section title over the
 * screen background, so rows scrolling beneath it stay hidden.
 */
public final class HeaderContent implements wG {
    public final int kind;
    public final String title;

    public HeaderContent(int kind, String title) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public Object m(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The group is skipped only when the flags masked with 17 give exactly 16 (bit value 1
        // clear) and the composer reports it may skip; otherwise the header is drawn again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return EG0.a;
        }
        // The background sits before the padding in the chain, so it also fills the padded area.
        androidx.compose.ui.Modifier modifier = ComposeModifiers.padding(ComposeModifiers.background(
                androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 1.0F), ColorSchemeKeys.background, null), 0, 8);
        Text.render(title, modifier, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.label, composer, 384, 1572864, 65528);
        return EG0.a;
    }
}
