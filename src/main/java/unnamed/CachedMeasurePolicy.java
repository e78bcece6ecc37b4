/*
 * A layout policy whose intrinsic sizes come straight from the child and whose measure step can
 * report a size other than the child's. The measure step measures the child and then picks the
 * reported size. When measureScope.C() is true, that size is the placeable's own s and t values.
 * Otherwise it is read from a state obtained through measureCache for this key. The placeable is
 * handed on, together with the chosen size, to the placement lambda o8.
 */
package unnamed;

public final class CachedMeasurePolicy implements kS {
    public final q8 key;
    public final TE0 measureCache;
    public final ox0 stateHolder;

    public CachedMeasurePolicy(q8 key, TE0 measureCache, i30 stateHolder) {
        this.key = key;
        this.measureCache = measureCache;
        this.stateHolder = stateHolder;
    }

    @Override // unnamed.kS
    public final int a(fP intrinsicMeasureScope, fZ measurable, int i) {
        return measurable.W(i);
    }

    @Override // unnamed.kS
    public final int b(fP intrinsicMeasureScope, fZ measurable, int i) {
        return measurable.U(i);
    }

    @Override // unnamed.kS
    public final int f(fP intrinsicMeasureScope, fZ measurable, int i) {
        return measurable.d(i);
    }

    @Override // unnamed.kS
    public final int d(fP intrinsicMeasureScope, fZ measurable, int i) {
        return measurable.N(i);
    }

    @Override // unnamed.kS
    public final jZ e(kZ measureScope, fZ measurable, long j) {
        // The child is measured before the size is chosen, so it is measured with the incoming
        // constraints on both paths.
        Jb0 placeable = measurable.b(j);
        q8 q8Key = this.key;
        SE0 sizeState = this.measureCache.a(new PlaceLambda(q8Key, 9, this), new x(6, q8Key));
        // Throws a NullPointerException here if the key is null.
        q8Key.getClass();
        long packedValue = measureScope.C() ? BitUtils.f(placeable.s, placeable.t) : ((QO) sizeState.getValue()).a;
        // The high 32 bits become the first dimension and the low 32 bits the second; for example,
        // 0x0000006400000032 gives 100 and 50.
        return measureScope.u((int) (packedValue >> 32), (int) (packedValue & 4294967295L), Fy.s, new o8(q8Key, placeable, packedValue));
    }

    @Override // unnamed.kS
    public final Object k(Object obj, vG operation) {
        // Folds by passing the accumulator in obj and this policy to the operation.
        return operation.o(obj, this);
    }

    @Override // unnamed.kS
    public final boolean j(rG predicate) {
        return ((Boolean) predicate.c(this)).booleanValue();
    }

    @Override // unnamed.kS
    public final D10 i(D10 other) {
        return ComposeEndHelper.d(this, other);
    }
}
