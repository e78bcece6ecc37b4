/*
 * Passes every LazyColumn argument unchanged to LazyLists.column, where bit n of defaults picks
 * parameter n's default; for example, defaults 2 replaces state with rememberLazyListState().
 */
package unnamed;

/** LazyColumn under the name the code calls (see LazyLists.column). */
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void column(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            Composer composer, int changed, int defaults) {
        LazyLists.column(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }
}
