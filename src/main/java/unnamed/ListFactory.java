package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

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

    // ---- Compose ----

    /** A new empty graphics Path. */
    public static androidx.compose.ui.graphics.Path create() {
        return androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
    }
}
