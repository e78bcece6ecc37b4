/*
 * Works in two loops. The first returns unless kB0.b's result passes the XQ.p check with 3 or 4.
 * It then re-reads x.a(dispatcher) until the entry matching the target key either ends the search
 * or has a b within x.e().f() of the start and an o60.c of its offset change above x.e().b(). That
 * entry's a() is called only if snapOwner.H.a() is true, and the second loop then calls a() on
 * each later match until none is left.
 */
package unnamed

//Follows the first press and, if it moves far enough in time and the owner allows it, consumes that pointer until it is released.
class SnapTargetSearch(val snapOwner: By0) {
    suspend fun search(x: Dz0) {
        val initialDispatcher = te0.Initial
        val targetPair = kB0.b(x, true, initialDispatcher)

        if (!XQ.p(targetPair.i, 3) &&
            !XQ.p(targetPair.i, 4)) {
            return
        }

        val offset = targetPair.c
        val node = x.w
        val size = node.O
        // size packs the width in its high 32 bits and the height in its low 32, so
        // 0x0000006400000032 gives 100 by 50.
        val width = (size shr 32).toInt()
        val height = (size and 0xFFFFFFFFL).toInt()

        val isInBounds = o60.d(offset) >= 0f &&
                o60.d(offset) < width &&
                o60.e(offset) >= 0f &&
                o60.e(offset) < height

        // te0.Main is chosen only when snapOwner.I is false and the offset lies outside the
        // half-open box [0, width) by [0, height); an x equal to width counts as outside.
        val dispatcher = if (!snapOwner.I && !isInBounds) {
            te0.Main
        } else {
            initialDispatcher
        }

        var snapsFlow = x.a(dispatcher)

        while (true) {
            val snaps = snapsFlow.a
            var currentBest: Ae0? = null

            for (snap in snaps) {
                if (!snap.b()) {
                    val key = snap.a
                    val targetKey = targetPair.a
                    if (ze0.a(key, targetKey) && snap.d) {
                        currentBest = snap
                        break
                    }
                }
            }

            var bestSnap = currentBest

            if (bestSnap != null) {
                val distance = bestSnap.b - targetPair.b
                if (distance < x.e().f()) {
                    val delta = o60.h(bestSnap.c, targetPair.c)
                    if (!(o60.c(delta) > x.e().b())) {
                        snapsFlow = x.a(dispatcher)
                        continue
                    }
                } else {
                    // A match whose b is at or past the x.e().f() limit ends the search rather
                    // than waiting for more movement.
                    bestSnap = null
                }
            }

            if (bestSnap == null) return

            if (!(snapOwner.H.a() as Boolean)) return

            bestSnap.a()

            break
        }

        snapsFlow = x.a(initialDispatcher)

        while (true) {
            val snaps = snapsFlow.a
            var foundSnap: Ae0? = null

            for (snap in snaps) {
                if (!snap.b()) {
                    val key = snap.a
                    val targetKey = targetPair.a
                    if (ze0.a(key, targetKey) && snap.d) {
                        foundSnap = snap
                        break
                    }
                }
            }

            if (foundSnap == null) return

            foundSnap.a()
            snapsFlow = x.a(initialDispatcher)
        }
    }
}
