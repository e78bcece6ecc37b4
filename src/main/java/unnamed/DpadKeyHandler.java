/*
 * Handles key events for one row of the guide. It moves the selected program along the row, hands
 * vertical moves to a callback, and opens either the channel or a program. The single entry point
 * c unwraps the KeyEventWrapper, compares XQ.b of the key code against SQ constants, and acts only
 * on event type 2 or type 1 as read through XQ.E. Horizontal moves go through
 * GuideComposables.EnsureProgramVisible with the shared selectedIndex. longPressed carries a flag
 * from a long press to the type-1 event that follows it.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Key handler for a channel row of the program guide. Returns whether the key event was consumed.
 */
public final class DpadKeyHandler implements rG {
    public final qG onNavigateOut;
    public final rG onMoveVertical;
    public final List programs;
    public final rG onChannelSelected;
    public final ChannelEntity channel;
    public final IntState selectedIndex;
    public final GuideTimeRange timeRange;
    public final vG onProgramChanged;
    public final wa0 guideState;
    public final float scale;
    public final Zn0 guideMetrics;
    public final int offset;
    public final CoroutineScope scope;
    public final vG onProgramSelected;
    /**
     * Set on a long press and cleared on the following type-1 event, so both events must reach
     * this same state object.
     */
    public final MutableState longPressed;

    /**
     * The scope the row scrolls the guide in.
     */
    public DpadKeyHandler(qG onNavigateOut, rG onMoveVertical, List programs, rG onChannelSelected, ChannelEntity channel, IntState selectedIndex, GuideTimeRange timeRange, vG onProgramChanged, wa0 guideState, float scale, Zn0 guideMetrics, int offset, CoroutineScope scope, vG onProgramSelected, MutableState longPressed) {
        this.onNavigateOut = onNavigateOut;
        this.onMoveVertical = onMoveVertical;
        this.programs = programs;
        this.onChannelSelected = onChannelSelected;
        this.channel = channel;
        this.selectedIndex = selectedIndex;
        this.timeRange = timeRange;
        this.onProgramChanged = onProgramChanged;
        this.guideState = guideState;
        this.scale = scale;
        this.guideMetrics = guideMetrics;
        this.offset = offset;
        this.scope = scope;
        this.onProgramSelected = onProgramSelected;
        this.longPressed = longPressed;
    }

    @Override
    public final Object c(Object obj) {
        // Any argument that is not a KeyEventWrapper makes this cast throw ClassCastException.
        KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
        jP.p(keyEvent, "e");
        long keyCodeFromKey = XQ.b(keyEvent.getKeyCode());
        // Stays true for every recognised key, even when the event type or the position means
        // nothing is done, so those events still count as consumed; only unrecognised keys set it
        // to false.
        boolean handled = true;
        if (SQ.a(keyCodeFromKey, SQ.e)) {
            if (iP.B(XQ.E(keyEvent), 2)) {
                if (this.selectedIndex.j() > 0) {
                    // Steps the selection back one program, for example from index 3 to 2.
                    GuideComposables.EnsureProgramVisible(this.programs, this.timeRange, this.onProgramChanged, this.channel, this.guideState, this.scale, this.guideMetrics, this.offset, this.scope, this.selectedIndex, this.selectedIndex.j() - 1, true);
                } else if (keyEvent.getRepeatCount() == 0) {
                    // At index 0, only the first event of a press (repeat count 0) leaves the row,
                    // so holding the key does not call onNavigateOut again and again; later
                    // repeats are still consumed.
                    this.onNavigateOut.a();
                }
            }
        } else {
            long keyCode = SQ.c;
            // SQ.c and SQ.d fall through to the vertical branch at the end; every other key is
            // tested here.
            if (!SQ.a(keyCodeFromKey, keyCode) && !SQ.a(keyCodeFromKey, SQ.d)) {
                if (SQ.a(keyCodeFromKey, SQ.f)) {
                    if (iP.B(XQ.E(keyEvent), 2)) {
                        if (!this.programs.isEmpty()) {
                            // The next index is capped at Al.g0(programs): if Al.g0 gives 4 and
                            // the index is already 4, the value passed stays 4. An empty list
                            // skips the call.
                            GuideComposables.EnsureProgramVisible(this.programs, this.timeRange, this.onProgramChanged, this.channel, this.guideState, this.scale, this.guideMetrics, this.offset, this.scope, this.selectedIndex, (this.selectedIndex.j() + 1 > Al.g0(this.programs) ? Al.g0(this.programs) : this.selectedIndex.j() + 1), true);
                        }
                    }
                } else if (SQ.a(keyCodeFromKey, SQ.w)) {
                    if (iP.B(XQ.E(keyEvent), 1)) {
                        // The program comes from zl.B0 with the selected index and the list; when
                        // it is null nothing is opened, yet the event is still consumed.
                        ProgramEntry program = (ProgramEntry) zl.B0(this.selectedIndex.j(), this.programs);
                        if (program != null) {
                            this.onProgramSelected.o(this.channel, program);
                        }
                    }
                } else if (SQ.a(keyCodeFromKey, SQ.g) || SQ.a(keyCodeFromKey, SQ.u) || SQ.a(keyCodeFromKey, SQ.L)) {
                    // A long press is remembered until the key goes up, then the program is opened instead of the channel.
                    if (iP.B(XQ.E(keyEvent), 2) && keyEvent.isLongPress()) {
                        this.longPressed.setValue(Boolean.TRUE);
                    } else if (iP.B(XQ.E(keyEvent), 1)) {
                        // On the type-1 event, the flag decides whether the program at the
                        // selected index is opened or the channel is selected.
                        if ((Boolean) this.longPressed.getValue()) {
                            ProgramEntry program2 = (ProgramEntry) zl.B0(this.selectedIndex.j(), this.programs);
                            if (program2 != null) {
                                this.onProgramSelected.o(this.channel, program2);
                            }
                        } else {
                            this.onChannelSelected.c(this.channel);
                        }
                        // Clearing the flag after either branch keeps the next short press from
                        // opening a program.
                        this.longPressed.setValue(Boolean.FALSE);
                    }
                } else {
                    // Returning false reports the event as not consumed.
                    handled = false;
                }
            } else if (iP.B(XQ.E(keyEvent), 2)) {
                // SQ.c maps to -1 and SQ.d to 1; XQ.b is read again and gives the same value as
                // keyCodeFromKey.
                Integer valueOf = SQ.a(XQ.b(keyEvent.getKeyCode()), keyCode) ? -1 : 1;
                // The Boolean returned by onMoveVertical decides whether the event counts as
                // consumed.
                handled = ((Boolean) this.onMoveVertical.c(valueOf)).booleanValue();
            }
        }
        return handled;
    }
}
