/*
 * Exposes the layout node factory and four node setters from ComposeUiNode.Companion. Each is
 * wrapped once, as a ComposeOps or a ComposeSlot, at class initialization, and several alias
 * fields refer to that same object. set is the usual compare-then-apply step: it stores the
 * unwrapped value in the composer's slot and applies the setter to the current node when a node is
 * being inserted or the value differs. applyKeyHash stores and applies without comparing.
 * materialize resolves a modifier for the current composer. set and applyKeyHash end with
 * composer.sync().
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;

/**
 * The layout node's constructor and setters (ComposeUiNode.Companion), under the names the code
 * reads them by, and the two ways the code applies them.
 */
public final class ComposeKeys {
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;

    /**
     * All alias fields in each group share one instance, so reference comparisons between aliases
     * hold.
     */
    public static final ComposeOps constructor = new ComposeOps(NODE.getConstructor());
    public static final ComposeOps b = constructor;
    public static final ComposeOps CONSTRUCTOR = constructor;
    public static final ComposeOps nodeFactory = constructor;
    public static final ComposeOps factory = constructor;
    public static final ComposeOps createNode = constructor;

    public static final ComposeSlot setModifier = new ComposeSlot(NODE.getSetModifier());
    public static final ComposeSlot d = setModifier;
    public static final ComposeSlot SET_MODIFIER = setModifier;
    public static final ComposeSlot modifierKey = setModifier;
    public static final ComposeSlot modifier = setModifier;

    public static final ComposeSlot setResolvedCompositionLocals = new ComposeSlot(NODE.getSetResolvedCompositionLocals());
    public static final ComposeSlot e = setResolvedCompositionLocals;
    public static final ComposeSlot setLocals = setResolvedCompositionLocals;
    public static final ComposeSlot SET_LOCALS = setResolvedCompositionLocals;
    public static final ComposeSlot localsKey = setResolvedCompositionLocals;
    public static final ComposeSlot setLocalMap = setResolvedCompositionLocals;
    public static final ComposeSlot setLocalValues = setResolvedCompositionLocals;
    public static final ComposeSlot setCompositionLocalMap = setResolvedCompositionLocals;
    public static final ComposeSlot setCompositionLocals = setResolvedCompositionLocals;
    public static final ComposeSlot localMap = setResolvedCompositionLocals;

    public static final ComposeSlot setMeasurePolicy = new ComposeSlot(NODE.getSetMeasurePolicy());
    public static final ComposeSlot f = setMeasurePolicy;
    public static final ComposeSlot SET_MEASURE_POLICY = setMeasurePolicy;
    public static final ComposeSlot measurePolicyKey = setMeasurePolicy;
    public static final ComposeSlot measurePolicy = setMeasurePolicy;

    public static final ComposeSlot setCompositeKeyHash = new ComposeSlot(NODE.getSetCompositeKeyHash());
    public static final ComposeSlot g = setCompositeKeyHash;
    public static final ComposeSlot SET_COMPOSITE_KEY = setCompositeKeyHash;
    public static final ComposeSlot compositeKeyHashKey = setCompositeKeyHash;
    public static final ComposeSlot compositeKeyHashSetter = setCompositeKeyHash;
    public static final ComposeSlot setIndex = setCompositeKeyHash;

    private ComposeKeys() {
    }

    /** Updater.set: applies the setter to the current node when inserting or the value changed. */
    @SuppressWarnings("unchecked")
    public static void set(Composer composer, ComposeSlot setter, Object value) {
        // The value is unwrapped before the comparison and before it is stored, so a new wrapper
        // around an equal real value does not run the setter again.
        Object v = ComposeBridge.unwrap(value);
        androidx.compose.runtime.Composer real = composer.real;
        // On insertion the setter always runs. Otherwise it runs only when Objects.equals finds
        // the slot value different, which also handles null on either side.
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), v)) {
            real.updateRememberedValue(v);
            real.apply(v, setter.real);
        }
        // Runs on both paths, whether or not the setter was applied.
        composer.sync();
    }

    /** The compound-key-hash write the code does after its own check. */
    @SuppressWarnings("unchecked")
    public static void applyKeyHash(int hash, Composer composer, int value, ComposeSlot setter) {
        // The slot records hash while the setter receives value; these are separate arguments and
        // nothing here checks whether they match.
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter.real);
        composer.sync();
    }

    /** ComposedModifier materialization of a modifier for the current composer. */
    public static Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        // A null modifier becomes the empty chain, and the materialized result is wrapped back
        // into the app's Modifier.
        return Modifier.wrap(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.real, ComposeBridge.unwrapModifier(modifier)));
    }
}
