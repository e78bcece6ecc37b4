package unnamed;

import android.view.KeyEvent;
import java.util.Set;

/** The live TV screen's key tables and state reads. */
public final class GuideComposables {

    /** The remote's OK keys: on the live picture they open the channel overlay. */
    public static final Set actionKeys = kotlin.collections.SetsKt.setOf(
            new KeyId(KeyEvents.keyOf(KeyEvent.KEYCODE_DPAD_CENTER)),
            new KeyId(KeyEvents.keyOf(KeyEvent.KEYCODE_ENTER)),
            new KeyId(KeyEvents.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER)));

    /** The digit keys, top row and number pad, and the digit each one types. */
    public static final CodeMap keyCharacters;

    static {
        CodeMap digits = new CodeMap(new java.util.HashMap<>());
        for (int d = 0; d <= 9; d++) {
            digits.put(new KeyId(KeyEvents.keyOf(KeyEvent.KEYCODE_0 + d)), (char) ('0' + d));
            digits.put(new KeyId(KeyEvents.keyOf(KeyEvent.KEYCODE_NUMPAD_0 + d)), (char) ('0' + d));
        }
        keyCharacters = digits;
    }

    private GuideComposables() {
    }

    /** The value of a Boolean state (a delegated `by` read). */
    public static boolean isEnabled(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Height of a guide row, in dp. */
    public static final float RowHeight = GuideGrid.ROW_HEIGHT;

    /** Width of a guide row's channel cell, in dp. */
    public static final float CellSize = GuideGrid.CHANNEL_WIDTH;

    /** Width of one minute of the guide, in dp. */
    public static final float DpPerMinute = GuideGrid.DP_PER_MINUTE;

    /** One channel row of the guide: its channel cell and its programmes along the window. */
    public static void ProgramGrid(ChannelEntity channel, java.util.List programs, GuideTimeRange range, State clock, int channelWidth,
            Zn0 scroll, float pxPerMinute, wa0 rows, Combiner onMoveRow, rG onChannelClick, Combiner onProgramKey, int number,
            ValueProvider2 onLeaveRow, androidx.compose.ui.Modifier modifier, ValueProvider2 onRowFocused, rG onProgramFocused,
            Composer composer, int changed, int changed1) {
        GuideGrid.programGrid(channel, programs, range, clock, channelWidth, scroll, pxPerMinute, rows, onMoveRow, onChannelClick,
                onProgramKey, number, onLeaveRow, modifier, onRowFocused, onProgramFocused, composer);
    }

    /** Selects a row's programme at index, tells onProgramChanged, and scrolls the guide so it shows. */
    public static void EnsureProgramVisible(java.util.List programs, GuideTimeRange range, vG onProgramChanged, ChannelEntity channel,
            wa0 rows, float pxPerMinute, Zn0 scroll, int margin, kotlinx.coroutines.CoroutineScope scope, IntState selected, int index,
            boolean animate) {
        GuideGrid.ensureProgramVisible(programs, range, onProgramChanged, channel, pxPerMinute, scroll, margin, scope, selected, index, animate);
    }
}
