package unnamed;

/**
 * Kind 7 restarts PairingScreens.cardSection with the arguments of the composition it replaces;
 * kind 3 is PairingScreens.wrapContent's row content, which composes the content in the row.
 */
public final class ContentBlock implements vG, wG {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ContentBlock(Modifier modifier, ComposableLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        PairingScreens.cardSection(modifier, content, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }

    /** The row's content: the scope is not passed on, and the content decides for itself whether it changed. */
    @Override
    public Object m(Object rowScope, Object composer, Object changedArg) {
        return content.invoke(composer, 0);
    }
}
