/*
 * A Runnable whose kind, fixed at construction, picks one of nine jobs to run on target, which is
 * cast to a different type for each kind. A target that does not match its kind therefore fails
 * with a ClassCastException when run. Some jobs act on a view or animator: replaying a held
 * pointer event, refreshing a drawable, fading an animator out, or starting queued RecyclerView
 * item animations. Others read the invalidation log under the tracker's read lock and notify
 * observers, swap out a pending value, or drain a logger's event queue. The remaining kinds each
 * make a single call on target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

public final class MultiPurposeTask implements Runnable {
    public final int kind;
    public final Object target;

    public MultiPurposeTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs only if b() holds, the f flag flips from true to false, and o() on the database is
     * false. The flip lets only one of several queued runs do the work.
     */
    private final void notifyObservers() {
        Set invalidatedTableIds;
        Lock lock = ((xP) this.target).a.i.readLock();
        jP.o(lock, "readWriteLock.readLock()");
        lock.lock();
        try {
            if (!((xP) this.target).b() || !((xP) this.target).f.compareAndSet(true, false) || ((xP) this.target).a.h().U().o()) {
                // Returning inside the try still runs the finally, so the lock is always released.
                return;
            }
            fG database = ((xP) this.target).a.h().U();
            // The query runs between b() and h(). H() is reached only when the query returns
            // normally, and h() runs even if it throws.
            database.b();
            try {
                invalidatedTableIds = queryInvalidatedTableIds();
                database.H();
            } finally {
                database.h();
            }
        } catch (IllegalStateException e) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            // A closed or failing database is logged and treated as "no tables changed", so no
            // observer is called.
            invalidatedTableIds = Ky.s;
        } catch (SQLiteException e2) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
            invalidatedTableIds = Ky.s;
        } finally {
            lock.unlock();
            ((xP) this.target).getClass();
        }
        if (((Collection) invalidatedTableIds).isEmpty()) {
            return;
        }
        // Observers are notified only after the read lock has been released.
        xP tracker = (xP) this.target;
        // Iteration holds the monitor of tracker.j, so code that locks the same object cannot
        // change the entries mid-loop. Every entry receives the same id set.
        synchronized (tracker.j) {
            Iterator iterator = tracker.j.iterator();
            while (iterator.hasNext()) {
                ((vP) ((Map.Entry) iterator.next()).getValue()).a(invalidatedTableIds);
            }
        }
    }

    /**
     * The pending value is swapped for the M20.h sentinel while a is locked, and b is called after
     * the lock is released, so b never runs while holding it.
     */
    private final void flushPending() {
        Object pending;
        synchronized (((M20) this.target).a) {
            pending = ((M20) this.target).d;
            ((M20) this.target).d = M20.h;
        }
        ((M20) this.target).b(pending);
    }

    /**
     * Collects column 0 of each row flagged invalidated = 1. When the result is not empty,
     * tracker.h must be set, otherwise an IllegalStateException is thrown, and its f() is called
     * before returning.
     */
    public ts0 queryInvalidatedTableIds() {
        xP tracker = (xP) this.target;
        ts0 ids = new ts0();
        Cursor cursor = tracker.a.n(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        while (true) {
            try {
                if (!cursor.moveToNext()) {
                    break;
                }
                ids.add(Integer.valueOf(cursor.getInt(0)));
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // On failure XQ.k receives the cursor together with the error; after a normal
                    // loop it receives null.
                    XQ.k(cursor, th);
                    throw th2;
                }
            }
        }
        XQ.k(cursor, null);
        ts0 result = VotePageKt.withEmptyCheck(ids);
        if (!result.s.isEmpty()) {
            if (((xP) this.target).h == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            lG callback = ((xP) this.target).h;
            if (callback == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            callback.f();
        }
        return result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Settings2 host = (Settings2) this.target;
                // Removes any other queued copy of this task so the replay happens once.
                host.removeCallbacks(this);
                MotionEvent motionEvent = host.F0;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. A mouse event is skipped on
                    // ACTION_UP (1) or ACTION_HOVER_EXIT (10); any other pointer is skipped only
                    // on ACTION_UP.
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // HOVER_MOVE (7) and HOVER_ENTER (9) are replayed as HOVER_MOVE;
                        // everything else is replayed as ACTION_MOVE (2). For example, a mouse
                        // event with action 9 is replayed with 7.
                        int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        Settings2 eventHost = (Settings2) this.target;
                        eventHost.M(motionEvent, action, eventHost.G0, false);
                    }
                }
                break;
            case 1:
                ox oxDrawable = (ox) this.target;
                oxDrawable.a(true);
                oxDrawable.invalidateSelf();
                break;
            case 2:
                NB nb = (NB) this.target;
                int i = nb.A;
                ValueAnimator valueAnimator = nb.z;
                // State 1 cancels the running animation first, state 2 goes straight to the fade,
                // and any other state leaves the animator alone.
                if (i == 1) {
                    valueAnimator.cancel();
                } else if (i != 2) {
                    return;
                }
                nb.A = 3;
                // Starts from the current animated value, which must be a Float, and animates down
                // to 0 over 500 ms.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                break;
            case 3:
                notifyObservers();
                break;
            case 4:
                flushPending();
                break;
            case 5:
                ((PW) this.target).c();
                break;
            case 6:
                RecyclerView recyclerView = (RecyclerView) this.target;
                ij0 itemAnimator = recyclerView.e0;
                if (itemAnimator != null) {
                    Dt dt = (Dt) itemAnimator;
                    ArrayList removals = dt.h;
                    boolean hasRemovals = !removals.isEmpty();
                    ArrayList moves = dt.j;
                    boolean hasMoves = !moves.isEmpty();
                    ArrayList changes = dt.k;
                    boolean hasChanges = !changes.isEmpty();
                    ArrayList additions = dt.i;
                    boolean hasAdditions = !additions.isEmpty();
                    // Does nothing when all four queues are empty, but B0 is still cleared below.
                    if (hasRemovals || hasMoves || hasAdditions || hasChanges) {
                        long removeDuration = dt.d;
                        Iterator iterator = removals.iterator();
                        while (iterator.hasNext()) {
                            yj0 holder = (yj0) iterator.next();
                            View itemView = holder.a;
                            ViewPropertyAnimator animation = itemView.animate();
                            dt.q.add(holder);
                            // Each removal starts at once, fading alpha to 0 over duration d, and
                            // is tracked in dt.q while it runs.
                            animation.setDuration(removeDuration).alpha(0.0f).setListener(new yt(dt, holder, animation, itemView)).start();
                        }
                        removals.clear();
                        if (hasMoves) {
                            ArrayList movesBatch = new ArrayList();
                            // The pending items are copied into a new batch and the queue is
                            // cleared, so items queued later form their own batch.
                            movesBatch.addAll(moves);
                            dt.m.add(movesBatch);
                            moves.clear();
                            xt mover = new xt(dt, movesBatch, 0);
                            if (hasRemovals) {
                                View moveView = ((Ct) movesBatch.get(0)).a.a;
                                Field field = mJ0.a;
                                // Moves wait for the removals to finish. The delay is posted on
                                // the first moved item's view.
                                moveView.postOnAnimationDelayed(mover, removeDuration);
                            } else {
                                mover.run();
                            }
                        }
                        if (hasChanges) {
                            ArrayList changesBatch = new ArrayList();
                            changesBatch.addAll(changes);
                            dt.n.add(changesBatch);
                            changes.clear();
                            xt changer = new xt(dt, changesBatch, 1);
                            if (hasRemovals) {
                                View changeView = ((Bt) changesBatch.get(0)).a.a;
                                Field field2 = mJ0.a;
                                changeView.postOnAnimationDelayed(changer, removeDuration);
                            } else {
                                changer.run();
                            }
                        }
                        if (hasAdditions) {
                            ArrayList additionsBatch = new ArrayList();
                            additionsBatch.addAll(additions);
                            dt.l.add(additionsBatch);
                            additions.clear();
                            xt adder = new xt(dt, additionsBatch, 2);
                            if (hasRemovals || hasMoves || hasChanges) {
                                // Additions wait for the removals and then for the longer of the
                                // move and change phases. For example, d = 120, e = 250 and f =
                                // 200 with all four present gives 120 + 250 = 370 ms; with only
                                // moves and additions it is 0 + 250 = 250 ms.
                                long totalDelay = (hasRemovals ? removeDuration : 0L) + Math.max(hasMoves ? dt.e : 0L, hasChanges ? dt.f : 0L);
                                View additionView = ((yj0) additionsBatch.get(0)).a;
                                Field field3 = mJ0.a;
                                additionView.postOnAnimationDelayed(adder, totalDelay);
                            } else {
                                adder.run();
                            }
                        }
                    }
                }
                // Cleared even when there is no item animator.
                recyclerView.B0 = false;
                break;
            case 7:
                ((StaggeredGridLayoutManager) this.target).t0();
                break;
            default:
                while (true) {
                    AppLogger appLogger = (AppLogger) this.target;
                    LogEvent logEvent;
                    synchronized (appLogger) {
                        // The next event is taken while the logger's monitor is held; a null event
                        // ends the loop.
                        logEvent = appLogger.nextEvent();
                    }
                    if (logEvent == null) {
                        break;
                    }
                    LogTag logTag = logEvent.c;
                    jP.m(logTag);
                    AppLogger appLogger2 = (AppLogger) this.target;
                    boolean loggable = AppLogger.j.isLoggable(Level.FINE);
                    // The start time is read only when FINE logging is on; otherwise it stays -1
                    // and is never used.
                    long startNanos = -1;
                    if (loggable) {
                        logTag.a.a.getClass();
                        startNanos = System.nanoTime();
                        MediaUtils2.logMessage(logEvent, logTag, "starting");
                    }
                    try {
                        AppLogger.a(appLogger2, logEvent);
                    } catch (Throwable th) {
                        try {
                            Delegate delegate = appLogger2.a;
                            delegate.getClass();
                            ((ThreadPoolExecutor) delegate.target).execute(this);
                            throw th;
                        } finally {
                            if (loggable) {
                                logTag.a.a.getClass();
                                MediaUtils2.logMessage(logEvent, logTag, "failed a run in ".concat(MediaUtils2.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        logTag.a.a.getClass();
                        MediaUtils2.logMessage(logEvent, logTag, "finished run in ".concat(MediaUtils2.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
                break;
        }
    }
}
