package unnamed;

/**
 * A content lambda handed on as another layout's content (kind 3: a wrapping row's content, which
 * draws the caller's content). Its library parts stand in ContentLambdaLibraryParts.
 */
public final class ContentLambda implements wG {
    public final int kind;
    public final ComposableLambda content;

    public ContentLambda(int kind, ComposableLambda content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object m(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skipped when the caller marks it unchanged, as the compiled lambdas are.
        if ((((Number) changed).intValue() & 17) == 16 && c.F()) {
            c.U();
        } else {
            this.content.o(c, 0);
        }
        return EG0.a;
    }
}
