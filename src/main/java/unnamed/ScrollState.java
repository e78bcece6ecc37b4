/*
 * Keeps the first visible index, its scroll offset and a pinned index in holders made by Hi0.y.
 * Scrolling goes to an eu built around an l60 that receives this object. a() and c() unbox derived
 * states that aj0.n builds from Yn0 with flags 1 and 0. b, d and e delegate to scrollableState.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollState implements qo0 {
    public static final OM0 Saver;
    public float pendingDelta;
    public final va0 firstVisibleItemIndex;
    public final va0 firstVisibleItemScrollOffset;
    public final L20 scrollMutex;
    public final va0 pinnedIndex;
    public final eu scrollableState;
    public final fv canScrollBackwardState;
    public final fv canScrollForwardState;

    static {
        on0 save = on0.v;
        mn0 restore = mn0.M;
        OM0 defaultSaver = ln0.a;
        // One Saver, made from on0.v and mn0.M, is shared by all instances.
        Saver = new OM0(save, restore);
    }

    public ScrollState(int initialFirstVisibleItemIndex) {
        this.firstVisibleItemIndex = Hi0.y(initialFirstVisibleItemIndex);
        this.firstVisibleItemScrollOffset = Hi0.y(0);
        this.scrollMutex = new L20();
        // pinnedIndex starts at Integer.MAX_VALUE instead of a real index.
        this.pinnedIndex = Hi0.y(Integer.MAX_VALUE);
        l60 deltaConsumer = new l60(9, this);
        this.scrollableState = new eu(deltaConsumer);
        this.canScrollBackwardState = aj0.n(new Yn0(this, 1));
        this.canScrollForwardState = aj0.n(new Yn0(this, 0));
    }

    @Override
    public final boolean a() {
        return (Boolean) this.canScrollBackwardState.getValue();
    }

    @Override
    public final float b(float delta) {
        return this.scrollableState.b(delta);
    }

    @Override
    public final boolean c() {
        return (Boolean) this.canScrollForwardState.getValue();
    }

    @Override
    public final Object d(p30 priority, vG block, Continuation continuation) {
        Object result = this.scrollableState.d(priority, block, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // becomes EG0.a.
        if (result == Xq.COROUTINE_SUSPENDED) {
            return result;
        }
        return EG0.a;
    }

    @Override
    public final boolean e() {
        return this.scrollableState.e();
    }

    /**
     * Returns the int held by firstVisibleItemIndex through j(); it starts at the constructor
     * argument.
     */
    public final int getLastKnownFirstVisibleItemIndex() {
        return this.firstVisibleItemIndex.j();
    }
}
