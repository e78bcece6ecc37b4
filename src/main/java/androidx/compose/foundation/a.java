/*
 * Builds modifier chains by appending elements to the given modifier with then: a background from
 * a brush or from a solid colour and shape, click handling, combined clicks, hover tracking and a
 * focused-bounds callback. The click factory picks one of three paths by the kind of indication it
 * receives. A plain indication with no interaction source is deferred to a composed modifier
 * (class c), which remembers its own source during composition. c forwards to b with the shape
 * from CategoryShapes, and the indication wiring in the click path comes from e.a.
 */
package androidx.compose.foundation;

import unnamed.Brush;
import unnamed.Callback;
import unnamed.CategoryShapes;
import unnamed.ComposedModifier;
import unnamed.DelayedScheduler;
import unnamed.Indication;
import unnamed.IndicationInstance;
import unnamed.InteractionSource;
import unnamed.Modifier2;
import unnamed.Modifier3;
import unnamed.PathUtils;
import unnamed.ValueProvider2;

/**
 * Modifier factories for backgrounds, clicks, hovering and focused-bounds observation.
 */
public abstract class a {
    /**
     * Brush background with alpha 1 and the CategoryShapes shape. The colour slot is 0 because the
     * brush supplies the paint.
     */
    public static Modifier3 a(Modifier3 modifier, Brush brush) {
        PathUtils shape = CategoryShapes.shape;
        return modifier.then(new BackgroundElement(0L, brush, 1.0f, shape, 1));
    }

/**
 * Colour variant: the brush slot is null, so the long colour paints, and alpha stays 1.
 */
public static final Modifier3 b(Modifier3 modifier, long color, DelayedScheduler shape) {
        return modifier
                .then(new BackgroundElement(
                        color,
                        null,
                        1.0f,
                        shape,
                        2
                ));
    }

    public static Modifier3 c(Modifier3 modifier, long color) {
        PathUtils p2 = CategoryShapes.shape;
        return b(modifier, color, p2);
    }

    /**
     * Bit 4 of flags forces enabled to true. For example, flags 4 with enabled false still builds
     * an enabled clickable; flags 0 keeps the value passed in.
     */
    public static Modifier3 d(Modifier3 modifier, InteractionSource interactionSource, Indication indication, boolean enabled, ValueProvider2 onClick, int flags) {
        if ((flags & 4) != 0) {
            enabled = true;
        }
        Modifier3 clickableModifier;
        // An IndicationInstance goes straight into the element, and no separate indication
        // modifier is chained.
        if (indication instanceof IndicationInstance) {
            clickableModifier = new ClickableElement(
                    interactionSource,
                    (IndicationInstance) indication,
                    enabled,
                    null,
                    null,
                    onClick
            );
        } else if (indication == null) {
            // With no indication, the element carries neither an indication nor an extra chained
            // modifier.
            clickableModifier = new ClickableElement(
                    interactionSource,
                    null,
                    enabled,
                    null,
                    null,
                    onClick
            );
        } else {
            // Any other indication is drawn by e.a, which needs the same interaction source as the
            // click element so both see the same presses.
            Modifier2 identity = Modifier2.instance;
            if (interactionSource != null) {
                clickableModifier = e
                        .a(identity, interactionSource, indication)
                        .then(new ClickableElement(
                                interactionSource,
                                null,
                                enabled,
                                null,
                                null,
                                onClick
                        ));
            } else {
                // With no source to share, c remembers one at composition time and builds the same
                // e.a plus ClickableElement chain there.
                clickableModifier = ComposedModifier
                        .composed(identity, new c(
                                indication,
                                enabled,
                                null,
                                null,
                                onClick
                        ));
            }
        }

        return modifier.then(clickableModifier);
    }

    /**
     * Combined clickable with enabled fixed at true. Only the interaction source and a single
     * callback are set; every other slot is null.
     */
    public static Modifier3 e(
            Modifier3 modifier,
            InteractionSource value,
            ValueProvider2 value1
    ) {
        return modifier.then(
                new CombinedClickableElement(
                        value,
                        true,
                        null,
                        null,
                        value1,
                        null,
                        null,
                        null
                )
        );
    }

    public static Modifier3 f(Modifier3 modifier, InteractionSource interactionSource) {
        return modifier.then(new HoverableElement(interactionSource));
    }

    public static final Modifier3 g(Modifier3 modifier, Callback callback) {
        return modifier.then(new FocusedBoundsObserverElement(callback));
    }
}
