package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** Kotlin's collection sizing and kotlinx's state flows under the names the code calls. */
public final class CollectionsUtil {

    private CollectionsUtil() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** A state flow holding the initial value (kotlinx.coroutines.flow.MutableStateFlow). */
    public static MutableState2 mutableState(Object initial) {
        return new MutableState2(StateFlowKt.MutableStateFlow(initial));
    }
}
