/*
 * Gives the code named entry points to Kotlin list helpers, a buildList-style TeamList over a
 * ListBuilder, a CompositionLocalProvider call and a border modifier. listOf, single and
 * singletonList all make the same one-element list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/** Kotlin's one-element lists (kotlin.collections.CollectionsKt.listOf) under the names the code calls. */
public final class ListFactory {

    private ListFactory() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List single(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A list to build in place (Kotlin's buildList). */
    public static TeamList create() {
        // Each call starts an empty builder, so no two lists share one.
        return new TeamList(new ListBuilder<>());
    }

    /** The built, read-only list. */
    public static TeamList snapshot(TeamList list) {
        return list.build();
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void provide(androidx.compose.runtime.ProvidedValue[] values, Object content, Composer composer, int changed) {
        // changed & 0x70 keeps only bits 4 to 6, so 0x3F reaches the provider as 0x30. The wrapper
        // syncs after the real call.
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, ComposeBridge.content(content), composer.real, changed & 0x70);
        composer.sync();
    }

    /** Modifier.border(width.dp, color, shape). */
    public static Modifier border(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return ComposeModifiers.border(modifier, width, color, shape);
    }
}
