/*
 * Drives KeyEventFilter with remote key events and checks which events it consumes. The filter
 * reads five shared snapshot states (live picture, overlay, selected series, dialog and the typed
 * number) and calls a callback whose calls are counted in overlayOpened. Each test sets those
 * states, sends down and up events through press or tap, and checks the returned consumed flag,
 * the number text and the callback count. JUnit builds a new instance for each test, so every test
 * starts with an empty number and a zero count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.KeyEvent;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The live TV screen's remote keys: channel-number entry with the digits, OK for the overlay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyEventFilterTest {
    /**
     * The filter holds these StateValue wrappers, so setting one in a test changes what the filter
     * sees on the next key. livePicture starts true, so OK applies to the live picture.
     */
    private final StateValue livePicture = new StateValue(SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy()));
    private final StateValue overlayVisible = new StateValue(SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
    private final StateValue selectedSeries = new StateValue(SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
    private final StateValue dialogVisible = new StateValue(SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
    private final StateValue number = new StateValue(SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()));
    private final AtomicInteger overlayOpened = new AtomicInteger();
    /**
     * The open-overlay callback returns Unit because the filter takes a Kotlin function type.
     * Counting its calls lets the tests check it runs once per OK press and never on digits.
     */
    private final KeyEventFilter filter = new KeyEventFilter(livePicture, overlayVisible, selectedSeries, dialogVisible,
            () -> {
                overlayOpened.incrementAndGet();
                return kotlin.Unit.INSTANCE;
            }, number);

    /**
     * The filter returns a boxed Boolean, and true means the key was consumed.
     */
    private boolean press(int action, int keyCode) {
        return (Boolean) filter.invoke(new KeyEventWrapper(new KeyEvent(action, keyCode)));
    }

    /**
     * Sends a down event and then an up event, and reports only the down result. The tests check
     * the up result separately, with press, where it matters.
     */
    private boolean tap(int keyCode) {
        boolean down = press(KeyEvent.ACTION_DOWN, keyCode);
        press(KeyEvent.ACTION_UP, keyCode);
        return down;
    }

    @Test
    public void digitsOnTheRemoteEnterAChannelNumber() {
        assertTrue(tap(KeyEvent.KEYCODE_1));
        assertTrue(tap(KeyEvent.KEYCODE_0));
        assertTrue(tap(KeyEvent.KEYCODE_NUMPAD_7));
        assertEquals("107", number.getValue());
        // Other keys are left to the screen.
        assertFalse(tap(KeyEvent.KEYCODE_DPAD_UP));
        // A lone key-up of a digit is not consumed and adds nothing, so only key-down appends
        // digits.
        assertFalse(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_2));
        assertEquals("107", number.getValue());
        // At most five digits.
        for (int i = 0; i < 4; i++) {
            tap(KeyEvent.KEYCODE_9);
        }
        assertEquals("10799", number.getValue());
        assertEquals(0, overlayOpened.get());
    }

    @Test
    public void okOnTheLivePictureOpensTheOverlayOnceAndIsConsumed() {
        // Both halves of OK are consumed but the count is 1, so the up event is swallowed without
        // firing the callback again.
        assertTrue(press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertTrue(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(1, overlayOpened.get());
        // ENTER counts as OK too, which brings the count to 2.
        assertTrue(tap(KeyEvent.KEYCODE_ENTER));
        assertEquals(2, overlayOpened.get());

        // With the overlay, a series or a dialog up, OK belongs to them; digits still count.
        overlayVisible.setValue(true);
        assertFalse(tap(KeyEvent.KEYCODE_DPAD_CENTER));
        overlayVisible.setValue(false);
        selectedSeries.setValue(new Object());
        assertFalse(tap(KeyEvent.KEYCODE_DPAD_CENTER));
        selectedSeries.setValue(null);
        dialogVisible.setValue(true);
        assertFalse(tap(KeyEvent.KEYCODE_DPAD_CENTER));
        // With the dialog still up, the digit is still consumed and appended to this test's empty
        // number, giving "4".
        assertTrue(tap(KeyEvent.KEYCODE_4));
        assertEquals("4", number.getValue());
        assertEquals(2, overlayOpened.get());
    }

    @Test
    public void aFailingOverlayActionStillConsumesTheKey() {
        // The callback throws, yet invoke returns true instead of letting the exception reach the
        // caller.
        KeyEventFilter failing = new KeyEventFilter(livePicture, overlayVisible, selectedSeries, dialogVisible,
                () -> {
                    throw new IllegalStateException("no channel");
                }, number);
        assertTrue((Boolean) failing.invoke(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))));
    }
}
