/*
 * Decides for each key event whether the player screen consumes it, returning Boolean.TRUE to
 * consume it and Boolean.FALSE to let it propagate. When the current ChannelSnapshot reports
 * isLive, keys drive channel selection. Test mode, an open channel list, the menu key, select
 * presses, collapse state, up/down stepping through seeker and left/right channel switching are
 * checked in that order, and the first match wins. Otherwise back leaves the screen after saving
 * watch progress, left and right seek the ExoPlayer, and other keys go to the PlayerView. All
 * state lives in the holders passed to the constructor.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.ranges.RangesKt;

public final class PlayerKeyHandler implements ValueFunction {
    public final FeedController controller;
    public final MutableState showOverlay;
    public final int index;
    public final ValueProvider2 callback;
    public final ExoPlayer player;
    public final PlayerView eventDispatcher;
    public final State uiState;
    public final MutableState isListOpen;
    public final IntState listIndex;
    public final IntState listFocus;
    public final String title;
    public final IntState itemKey;
    public final MutableState isCollapsed;
    public final ChannelViewModel seeker;
    public final MutableState isVisibleUnused$placeholder = null;
    public final IntState focusEvent;
    public final MutableState isVisible;
    public final String liveId;
    public final WatchProgressStore config;

    public PlayerKeyHandler(
            final FeedController controller,
            final MutableState showOverlay,
            final int index,
            final ValueProvider2 callback,
            final ExoPlayer player,
            final PlayerView eventDispatcher,
            final State uiState,
            final MutableState isListOpen,
            final IntState listIndex,
            final IntState listFocus,
            final String title,
            final IntState itemKey,
            final MutableState isCollapsed,
            final ChannelViewModel seeker,
            final IntState focusEvent,
            final MutableState isVisible,
            final String liveId,
            final WatchProgressStore config
    ) {
        this.controller = controller;
        this.showOverlay = showOverlay;
        this.index = index;
        this.callback = callback;
        this.player = player;
        this.eventDispatcher = eventDispatcher;
        this.uiState = uiState;
        this.isListOpen = isListOpen;
        this.listIndex = listIndex;
        this.listFocus = listFocus;
        this.title = title;
        this.itemKey = itemKey;
        this.isCollapsed = isCollapsed;
        this.seeker = seeker;
        this.focusEvent = focusEvent;
        this.isVisible = isVisible;
        this.liveId = liveId;
        this.config = config;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a KeyEventWrapper; the wrapped Android KeyEvent drives every check
        // below.
        final KeyEvent e = ((KeyEventWrapper) o).event;
        final State uiState = this.uiState;
        // b is true when the snapshot is not live, so the first branch below handles live content
        // and the else branch handles seekable playback.
        final boolean b = !((ChannelSnapshot) uiState.getValue()).isLive;
        final Boolean value = Boolean.TRUE;
        if (!b) {
            // Volume keys are returned unconsumed so they reach other handlers.
            if (BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.VOLUME_UP) || BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.VOLUME_DOWN) || BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.VOLUME_MUTE)) {
                return Boolean.FALSE;
            }
            // a is true for any of the three select keys: d-pad center, Enter and numpad Enter.
            final boolean a = BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.CENTER) || BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.ENTER) || BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.NUMPAD_ENTER);
            // While testing, every key is consumed; only back with event type 1 ends testing mode.
            if (this.controller.isTesting()) {
                if (BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.BACK) && KeyEventTypes.matches(KeyEvents.typeOf(e), 1)) {
                    this.controller.setTesting(false);
                }
                return value;
            }
            final MutableState isListOpen = this.isListOpen;
            // With the channel list open, every key is consumed here and nothing later in this
            // branch runs.
            if (StateUtils.isSet(isListOpen)) {
                final int size = ((ChannelSnapshot) uiState.getValue()).feeds.size();
                if (KeyEventTypes.matches(KeyEvents.typeOf(e), 2)) {
                    final long b2 = KeyEvents.keyOf(e.getKeyCode());
                    // Up and down move listIndex by one, clamped to 0..size where size is the feed
                    // count: index 0 stays 0 on up, and with 3 feeds index 3 stays 3 on down.
                    // listFocus is bumped on every move, even a clamped one.
                    if (BitUtils.matches(b2, BitUtils.UP)) {
                        final int j = this.listIndex.intValue();
                        StateUtils.setListIndex((j - 1 >= 0) ? (j - 1) : 0, this.listIndex);
                        StateUtils.setListFocus(this.listFocus.intValue() + 1, this.listFocus);
                    } else if (BitUtils.matches(b2, BitUtils.DOWN)) {
                        final int j2 = this.listIndex.intValue();
                        StateUtils.setListIndex((j2 + 1 <= size) ? (j2 + 1) : size, this.listIndex);
                        StateUtils.setListFocus(this.listFocus.intValue() + 1, this.listFocus);
                    }
                } else if (KeyEventTypes.matches(KeyEvents.typeOf(e), 1)) {
                    // A held select press opens the list and sets showOverlay (see below). The
                    // next type 1 select event then lands here and only clears showOverlay; a
                    // later one selects the channel at listIndex.
                    if (a && (boolean) this.showOverlay.getValue()) {
                        this.showOverlay.setValue(Boolean.FALSE);
                    } else if (a) {
                        final int j3 = this.listIndex.intValue();
                        final int index3 = this.index;
                        final FeedController controller3 = this.controller;
                        final State uiState3 = uiState;
                        final MutableState isListOpen3 = this.isListOpen;
                        StateUtils.selectChannel(index3, this.title, controller3, uiState3, isListOpen3, this.itemKey, j3);
                    } else if (BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.BACK)) {
                        isListOpen.setValue(Boolean.FALSE);
                    }
                }
                return value;
            }
            // The menu key needs more than one feed. It opens the list at this handler's index,
            // expanded, and is consumed for every event type, though only type 1 acts.
            if (BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.MENU) && ((ChannelSnapshot) uiState.getValue()).feeds.size() > 1) {
                if (KeyEventTypes.matches(KeyEvents.typeOf(e), 1)) {
                    StateUtils.setCollapsed(this.isCollapsed, false);
                    StateUtils.setListIndex(this.index, this.listIndex);
                    isListOpen.setValue(value);
                    StateUtils.setListFocus(this.listFocus.intValue() + 1, this.listFocus);
                }
                return value;
            }
            if (a) {
                // A repeated type 2 select event (repeatCount above zero), with the overlay hidden
                // and more than one feed, shows the overlay and opens the list at index, the same
                // way the menu key does.
                if (KeyEventTypes.matches(KeyEvents.typeOf(e), 2) && e.getRepeatCount() > 0 && !(boolean) this.showOverlay.getValue() && ((ChannelSnapshot) uiState.getValue()).feeds.size() > 1) {
                    this.showOverlay.setValue(value);
                    StateUtils.setCollapsed(this.isCollapsed, false);
                    StateUtils.setListIndex(this.index, this.listIndex);
                    isListOpen.setValue(value);
                    StateUtils.setListFocus(this.listFocus.intValue() + 1, this.listFocus);
                }
                // A type 1 select event undoes the first of overlay or collapsed that is set. Only
                // when neither is set does it go to StateUtils.handleSelect.
                if (KeyEventTypes.matches(KeyEvents.typeOf(e), 1)) {
                    if ((boolean) this.showOverlay.getValue()) {
                        this.showOverlay.setValue(Boolean.FALSE);
                    } else if ((boolean) this.isCollapsed.getValue()) {
                        this.isCollapsed.setValue(Boolean.FALSE);
                    } else {
                        StateUtils.handleSelect(this.seeker, this.isCollapsed, this.focusEvent);
                    }
                }
                return value;
            }
            // Back while collapsed is consumed and expands on type 1. Back when not collapsed
            // falls through every later check and is returned unconsumed.
            if (BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.BACK) && (boolean) this.isCollapsed.getValue()) {
                if (KeyEventTypes.matches(KeyEvents.typeOf(e), 1)) {
                    this.isCollapsed.setValue(Boolean.FALSE);
                }
                return value;
            }
            // Type 2 up or channel-up steps seeker by -1, and down or channel-down steps it by +1.
            if (KeyEventTypes.matches(KeyEvents.typeOf(e), 2)) {
                final long b3 = KeyEvents.keyOf(e.getKeyCode());
                if (BitUtils.matches(b3, BitUtils.UP) || BitUtils.matches(b3, BitUtils.CHANNEL_UP)) {
                    this.seeker.onClick(-1);
                    return value;
                }
                if (BitUtils.matches(b3, BitUtils.DOWN) || BitUtils.matches(b3, BitUtils.CHANNEL_DOWN)) {
                    this.seeker.onClick(1);
                    return value;
                }
            }
            // Left/right switch channels only with more than one feed. Only the first type 2 event
            // (repeatCount 0) switches, so holding the key moves one channel, while repeats and
            // other types are still consumed. The direction flag passed to switchChannel is true
            // for right.
            if ((BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.LEFT) || BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.RIGHT)) && ((ChannelSnapshot) uiState.getValue()).feeds.size() > 1) {
                if (KeyEventTypes.matches(KeyEvents.typeOf(e), 2) && e.getRepeatCount() == 0) {
                    final FeedController controller4 = this.controller;
                    final State uiState4 = uiState;
                    final ChannelViewModel seeker = this.seeker;
                    final MutableState isCollapsed = this.isCollapsed;
                    final IntState focusEvent = this.focusEvent;
                    final boolean a2 = BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.RIGHT);
                    StateUtils.switchChannel(controller4, uiState4, seeker, isCollapsed, focusEvent, a2);
                }
                return value;
            }
        } else {
            // Back hides isVisible on every event type, but progress is saved and callback invoked
            // only on type 1.
            if (BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.BACK)) {
                this.isVisible.setValue(Boolean.FALSE);
                if (KeyEventTypes.matches(KeyEvents.typeOf(e), 1)) {
                    StateUtils.saveWatchProgress(this.liveId, this.seeker, this.controller, this.player, this.config);
                    this.callback.invoke();
                }
                return value;
            } else if (BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.LEFT) || BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.RIGHT)) {
                this.isVisible.setValue(Boolean.FALSE);
                if (KeyEventTypes.matches(KeyEvents.typeOf(e), 2)) {
                    // Left jumps 10000 ms back and right 10000 ms forward; ExoPlayer positions are
                    // in milliseconds.
                    long b4;
                    if (BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.LEFT)) {
                        b4 = -10000L;
                    } else {
                        b4 = 10000L;
                    }
                    final long duration = this.player.getDuration();
                    final long position = this.player.getCurrentPosition();
                    // The target is floored at 0 and, when the reported duration is positive,
                    // capped at it. At 5000 ms, left gives -5000 → 0; with a duration of 60000 at
                    // 55000, right gives 65000 → 60000.
                    final long clamped = RangesKt.coerceAtLeast(position + b4, 0L);
                    long target;
                    if (duration > 0L) {
                        target = RangesKt.coerceAtMost(clamped, duration);
                    } else {
                        target = clamped;
                    }
                    // Passing getCurrentMediaItemIndex keeps the seek within the item now playing.
                    this.player.seekTo(this.player.getCurrentMediaItemIndex(), target);
                    this.eventDispatcher.setControllerShowTimeoutMs(this.eventDispatcher.getControllerShowTimeoutMs());
                }
                return value;
            } else if (this.eventDispatcher.dispatchKeyEvent(e) || BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.UP) || BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.DOWN) || BitUtils.matches(KeyEvents.keyOf(e.getKeyCode()), BitUtils.CENTER)) {
                return value;
            }
        }
        // Reached when no rule above consumed the key, such as an unmatched key in live mode, so
        // the key propagates.
        return Boolean.FALSE;
    }
}
