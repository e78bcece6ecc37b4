/*
 * Answers a Boolean question about a TC0 source chosen by kind. Kinds 0 and 1 return false for a
 * null source and otherwise delegate to a kind-2 getter. Kind 2 compares source.c with the a value
 * of the latest layout's a, held in source.b.
 */
package unnamed;

public final class LazyStateValueGetter extends YR implements qG {
    public final int kind;
    public final TC0 source;

    public LazyStateValueGetter(TC0 source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                TC0 state = source;
                if (state == null) return false;
                LazyStateValueGetter getter = new LazyStateValueGetter(state, 2);
                return ((Boolean) getter.a()).booleanValue();
            }
            case 1: {
                return source != null ? ((Boolean) new LazyStateValueGetter(source, 2).a()).booleanValue() : false;
            }
            default: {
                TC0 state = source;
                a9 contentPadding = state.c;
                LayoutData layout = (LayoutData) state.b.getValue();
                MC0 measured;
                a9 layoutPadding;
                // With no layout, or a layout whose a is null, source.c is compared against null.
                if (layout == null || (measured = layout.a) == null) {
                    measured = null;
                    layoutPadding = null;
                } else {
                    layoutPadding = measured.a;
                }
                return jP.h(contentPadding, layoutPadding);
            }
        }
    }
}
