/*
 * Tracks interaction flags for one View2 and rolls two of them up the view tree. pressCount counts
 * one for this view being pressed or hovered plus one per child whose own count is non-zero;
 * selectCount does the same for selected or focused. When a count crosses zero it adds or removes
 * one from the parent tracker's count, which can cascade further up. refresh copies fresh config
 * and session data into the helper and parentTracker caches and asks the parent view to update
 * when it does.
 */
package unnamed;

public final class StateTracker {

    public final View2 owner;

    public boolean checked;
    public boolean selected;
    public boolean pressed;
    public boolean hovered;
    public boolean expanded;
    public boolean active;
    public boolean focused;
    public boolean ready;
    public boolean visible;
    public boolean locked;
    public boolean dirty;
    public int level;
    /**
     * Own selected-or-focused state counts as one, plus one per child with a non-zero selectCount.
     */
    public int selectCount;
    /**
     * Own pressed-or-hovered state counts as one, plus one per child with a non-zero pressCount.
     */
    public int pressCount;
    public int minCount;
    public int maxCount;

    /**
     * Holds cachedValue and needsUpdate for the config data that refresh reads.
     */
    public final InputHelper helper;

    /**
     * Caches session data for refresh; a null reference skips that half of refresh.
     */
    public PendingState parentTracker;

    public long timeout;

    public final Callback callback;

    public StateTracker(View2 owner) {
        this.owner = owner;
        this.level = 5;
        this.helper = new InputHelper(this);
        this.timeout = Checks.packDefaults(0, 0, 15);
        this.callback = new Callback(22, this);
    }

    public final Settings3 getConfig() {
        // Casts whatever the owner's config holder stores, so a different type throws
        // ClassCastException.
        return (Settings3) this.owner.configHolder.value;
    }

    /**
     * E.g. a child going from 0 to 1 moves its parent from 0 to 1, which in turn bumps the
     * grandparent; going from 1 to 2 changes nothing above. Counts are not kept from going
     * negative.
     */
    public final void setPressCount(int count) {
        int previous = this.pressCount;
        this.pressCount = count;
        boolean wasZero = previous == 0;
        boolean isZero = count == 0;
        // Propagate only transitions between zero and non-zero to the parent
        if (wasZero != isZero) {
            // The walk stops at a view with no parent or whose parent has no tracker.
            View2 parent = this.owner.getParent();
            StateTracker parentTracker = null;
            if (parent != null) {
                parentTracker = parent.stateTracker;
            }
            if (parentTracker != null) {
                int parentCount;
                if (count == 0) {
                    parentCount = parentTracker.pressCount - 1;
                } else {
                    parentCount = parentTracker.pressCount + 1;
                }
                parentTracker.setPressCount(parentCount);
            }
        }
    }

    public final void setSelectCount(int count) {
        int previous = this.selectCount;
        this.selectCount = count;
        boolean wasZero = previous == 0;
        boolean isZero = count == 0;
        if (wasZero != isZero) {
            View2 parent = this.owner.getParent();
            StateTracker parentTracker = null;
            if (parent != null) {
                parentTracker = parent.stateTracker;
            }
            if (parentTracker != null) {
                int parentCount;
                if (count == 0) {
                    parentCount = parentTracker.selectCount - 1;
                } else {
                    parentCount = parentTracker.selectCount + 1;
                }
                parentTracker.setSelectCount(parentCount);
            }
        }
    }

    public final void setPressed(boolean pressed) {
        if (this.pressed != pressed) {
            this.pressed = pressed;
            // The pressed and hovered pair adds at most one: e.g. with hovered true, pressing
            // leaves the count alone, and the count drops only when both are false.
            if (pressed && !this.hovered) {
                setPressCount(pressCount + 1);
                return;
            }
            if (!pressed && !this.hovered) {
                setPressCount(pressCount - 1);
            }
        }
    }

    public final void setHovered(boolean hovered) {
        if (this.hovered != hovered) {
            this.hovered = hovered;
            if (hovered && !this.pressed) {
                setPressCount(pressCount + 1);
                return;
            }
            if (!hovered && !this.pressed) {
                setPressCount(pressCount - 1);
            }
        }
    }

    public final void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            // The selected and focused pair works the same way, adding at most one to selectCount.
            if (selected && !this.focused) {
                setSelectCount(selectCount + 1);
                return;
            }
            if (!selected && !this.focused) {
                setSelectCount(selectCount - 1);
            }
        }
    }

    public final void setFocused(boolean focused) {
        if (this.focused != focused) {
            this.focused = focused;
            if (focused && !this.selected) {
                setSelectCount(selectCount + 1);
                return;
            }
            if (!focused && !this.selected) {
                setSelectCount(selectCount - 1);
            }
        }
    }

    public final void refresh() {
        InputHelper helper = this.helper;
        Object localValue = helper.cachedValue;
        View2 owner = this.owner;
        StateTracker tracker = helper.tracker;
        // Runs only when a refresh is flagged and either the cached or current config data is
        // non-null; it clears the flag, caches the current data and schedules a parent update.
        if ((localValue != null || tracker.getConfig().getData() != null) && helper.needsUpdate) {
            helper.needsUpdate = false;
            helper.cachedValue = tracker.getConfig().getData();
            View2 parent = owner.getParent();
            if (parent != null) {
                View2.scheduleUpdate(parent, false, 7);
            }
        }
        PendingState parentTracker = this.parentTracker;
        if (parentTracker != null) {
            Object parentValue = parentTracker.cachedValue;
            StateTracker parent = parentTracker.tracker;
            // With nothing cached and no session data there is nothing to copy; checkNotNull
            // throws if the config has no session.
            if (parentValue == null) {
                Session2 session = parent.getConfig().getSession();
                Intrinsics.checkNotNull(session);
                if (session.delegate.getData() == null) {
                    return;
                }
            }
            if (parentTracker.needsUpdate) {
                parentTracker.needsUpdate = false;
                Session2 session = parent.getConfig().getSession();
                Intrinsics.checkNotNull(session);
                parentTracker.cachedValue = session.delegate.getData();
                // Checks.isValid on the owner chooses between an immediate and a deferred parent
                // update.
                boolean valid = Checks.isValid(owner);
                if (valid) {
                    View2 parentView = owner.getParent();
                    if (parentView != null) {
                        View2.scheduleUpdate(parentView, false, 7);
                    }
                } else {
                    View2 parentView = owner.getParent();
                    if (parentView != null) {
                        View2.scheduleDeferredUpdate(parentView, false, 7);
                    }
                }
            }
        }
    }
}
