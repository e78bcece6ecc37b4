/*
 * Node that attaches itself to a G6 state. r0 stores this node in state.a and throws if another
 * node is already there, and s0 hands the node to state.k. F writes each value it receives into
 * valueState, which starts as null.
 */
package unnamed;

public final class TextFieldNode extends C10 implements
        eo, ZG, Iu {

    public G6 state;
    public final ya0 valueState;

    public LU layout;
    public qC0 manager;

    @Override
    public final void F(u50 v) {
        this.valueState.setValue(v);
    }

    public TextFieldNode(G6 state, LU layout,
                         qC0 manager) {
        this.state = state;
        this.layout = layout;
        this.manager = manager;
        this.valueState = aj0.x((Object) null, cf.l0);
    }

    @Override
    public final void r0() {
        G6 f = this.state;
        // Only one node may be attached to a state at a time; a second r0 before the first is
        // released throws.
        if (f.a != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null".toString());
        } else {
            f.a = this;
        }
    }

    @Override
    public final void s0() {
        this.state.k(this);
    }
}
