/*
 * Attaches an indication to a modifier. The static field a is built from NodeFactory.DEFAULT, and
 * b reads it with compose.consume to find the current indication.
 */
package androidx.compose.foundation;

import unnamed.Modifier3;
import unnamed.IndicationFactory;
import unnamed.InteractionSource;
import unnamed.Indication;
import unnamed.IndicationInstance;
import unnamed.MessageFactory;
import unnamed.NodeFactory;
import unnamed.ComposedModifier;

public abstract class e {
    public static final MessageFactory a;

    /**
     * A null indication returns the modifier unchanged. An IndicationInstance becomes a plain
     * element. Any other indication is wrapped in a composed modifier, so it is set up during
     * composition together with the given source.
     */
    public static final Modifier3 a(Modifier3 modifier, InteractionSource value, Indication value1) {
        if (value1 == null) {
            return modifier;
        } else if (value1 instanceof IndicationInstance) {
            return modifier.then(
                    new IndicationModifierElement(
                            value,
                            (IndicationInstance) value1
                    )
            );
        } else {
            return ComposedModifier.composed(
                    modifier,
                    new IndicationFactory(value1, 3, value)
            );
        }
    }

    static {
        NodeFactory factory = NodeFactory.DEFAULT;
        a = new MessageFactory(factory);
    }
}
