/*
 * Gathers string-template aliases and Compose helper aliases, each forwarding to one of a few
 * implementations. Every string member hands its varargs to joinParts, so all of them give the
 * same text for the same parts, and the names only match the calls that use them. The Compose
 * members forward key-hash updates to ComposeKeys.applyKeyHash with all four arguments unchanged,
 * focus requesters to K8.e, and interaction sources to K8.f. Weight modifiers come from the
 * scope's a(1.0F, true), and the draw restore goes to DrawContext.restore.
 */
package unnamed;

/**
 * Kotlin's string templates as compiled: each member joins its parts in order, the way a
 * template "a${b}c" builds its text.
 */
public final class StringFormat {

    private StringFormat() {
    }

    /**
     * Appends the parts in order with StringBuilder.append(Object), so join("a", 1, null) gives
     * "a1null" and no parts give "". A null array, rather than a null part, throws
     * NullPointerException in the loop.
     */
    private static String joinParts(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return joinParts(parts);
    }

    public static String concat(Object... parts) {
        return joinParts(parts);
    }

    public static String format(Object... parts) {
        return joinParts(parts);
    }

    /**
     * Boxed floats go through Float.toString, so a part of 1.5f appears as "1.5" and 2f as "2.0".
     */
    public static String concatFloat(Object... parts) {
        return joinParts(parts);
    }

    public static String joinFloat(Object... parts) {
        return joinParts(parts);
    }

    public static String concatParts(Object... parts) {
        return joinParts(parts);
    }

    public static String surround(Object... parts) {
        return joinParts(parts);
    }

    public static String wrap(Object... parts) {
        return joinParts(parts);
    }

    public static String h(Object... parts) {
        return joinParts(parts);
    }

    public static String i(Object... parts) {
        return joinParts(parts);
    }

    public static String j(Object... parts) {
        return joinParts(parts);
    }

    public static String k(Object... parts) {
        return joinParts(parts);
    }

    public static String w(Object... parts) {
        return joinParts(parts);
    }

    public static String finish(Object... parts) {
        return joinParts(parts);
    }

    /**
     * A null part adds the four characters "null", just as a template does for a null value.
     */
    public static String appendNullable(Object... parts) {
        return joinParts(parts);
    }

    // ---- Compose ----

    public static void r(int hash, Composer composer, int value, ComposeSlot setter) {
        // The hash, composer, value and setter are passed on unchanged. The same holds for every
        // key alias below.
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    /** ColumnScope's Modifier.weight(1f) on modifier: a spacer that takes the panel's free height. */
    public static Modifier align(RowScopeHolder scope, androidx.compose.ui.Modifier modifier) {
        // The true passed to a is the weight's fill flag, so the element is made to fill its whole
        // share of the free space. Here the caller's modifier is wrapped as it is and the weight
        // is chained after it.
        return Modifier.wrap(modifier).then(scope.a(1.0F, true));
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateGroup(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateNodeIndex(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateNode(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeKey(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateIfNeeded(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void setIfChanged(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    public static void applyCompositeKey(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    /** A new focus requester, remembered in the current slot. */
    public static androidx.compose.ui.focus.FocusRequester e(Composer composer) {
        // Forwards the composer unchanged to K8.e, the same call rememberFocusRequester,
        // rememberFocus, createFocusRequester and rememberNew make.
        return K8.e(composer);
    }

    public static androidx.compose.ui.focus.FocusRequester rememberFocusRequester(Composer composer) {
        return K8.e(composer);
    }

    public static androidx.compose.ui.focus.FocusRequester rememberFocus(Composer composer) {
        return K8.e(composer);
    }

    public static androidx.compose.ui.focus.FocusRequester createFocusRequester(Composer composer) {
        return K8.e(composer);
    }

    /** A new interaction source, remembered in the current slot. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource f(Composer composer) {
        // Forwards the composer unchanged to K8.f, as rememberInteractionSource and
        // rememberInteraction also do.
        return K8.f(composer);
    }

    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(Composer composer) {
        return K8.f(composer);
    }

    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteraction(Composer composer) {
        return K8.f(composer);
    }

    public static void printCallFrameLocation(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }

    /** The end of a draw transform block: the canvas restored and the size put back (see DrawContext). */
    public static void restore(DrawContext context, long previousSize) {
        // previousSize is passed on untouched, so the caller must give the size saved when the
        // transform block began.
        DrawContext.restore(context, previousSize);
    }

    /** Modifier.weight(1f) in a Row or Column scope, on the given modifier. */
    public static Modifier A(RowScopeHolder scope, androidx.compose.ui.Modifier modifier) {
        // Unlike align, both modifiers pass through ComposeBridge.unwrapModifier before then, and
        // the result is wrapped once. The caller's modifier stays first and the weight comes last.
        return Modifier.wrap(ComposeBridge.unwrapModifier(modifier).then(ComposeBridge.unwrapModifier(scope.a(1.0F, true))));
    }

    /** A new focus requester, stored in the slot just read. */
    public static androidx.compose.ui.focus.FocusRequester rememberNew(Composer composer) {
        return K8.e(composer);
    }
}
