/*
 * Acts as one function object whose kind selects among nine numbered cases and a default, each
 * built around the delegate. The cases draw and then flush, map one half of a packed size into a
 * PlacementUtil, tag a key with a fresh registry id, or turn nanoseconds into milliseconds. Others
 * pick a navigation content transition or record an opened snapshot's id. Only kind 0 returns
 * Unit.
 */
package unnamed

class SwitchMappingFunction(
    val kind: Int,
    val delegate: Function1<Any?, Any?>
) : Function1<Any?, Any?>, Lambda2(1) {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val proxy = arg as DrawScope
                delegate(proxy)
                proxy.flush()
            }
            1 -> {
                val raw = (arg as PackedSize).packed
                // The high 32 bits are read, e.g. packed 0x0000000A00000014 gives 10.
                val w = (raw shr 32).toInt()
                val h = (delegate(w) as Number).toInt()
                // The delegate's result fills the first slot, with 0 in the second.
                return PlacementUtil(DrawInvalidator.pair(h, 0))
            }
            2 -> {
                val raw = (arg as PackedSize).packed
                // The low 32 bits are read, so the same packed value gives 20.
                val h = (raw and 0xFFFFFFFFL).toInt()
                val w = (delegate(h) as Number).toInt()
                // The delegate's result fills the second slot, with 0 in the first.
                return PlacementUtil(DrawInvalidator.pair(0, w))
            }
            3 -> {
                val pair = arg as PackedSize
                // Reads the high half as kind 1 does and places the result first.
                val h = (pair.packed shr 32).toInt()
                val h2 = (delegate(h) as Number).toInt()
                val pack = DrawInvalidator.pair(h2, 0)
                return PlacementUtil(pack)
            }
            4 -> {
                val pair = arg as PackedSize
                // Reads the low half as kind 2 does and places the result second.
                val w = (pair.packed and 0xFFFFFFFFL).toInt()
                val w2 = (delegate(w) as Number).toInt()
                val pack = DrawInvalidator.pair(0, w2)
                return PlacementUtil(pack)
            }
            5 -> {
                val key = arg as Key
                // The id is read and incremented under the registry lock, so concurrent callers
                // get distinct ids.
                val id = synchronized(Registry.lock) {
                    Registry.nextId++
                }
                return TaggedRequest(id, key, delegate)
            }
            6 -> {
                val nanos = (arg as Number).toLong()
                // Integer division truncates, e.g. 2,500,000 ns becomes 2 ms.
                return delegate(nanos / 1000000L)
            }
            7 -> {
                val scope = arg as TransitionScope
                val destination = (scope.state() as BackStackEntry).destination as ComposableDestination
                val iterator = DestinationHierarchy.of(destination).iterator()
                var transition: ContentTransition? = null
                // First transition supplied along the destination hierarchy wins
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    if (element is ComposableDestination) {
                        val factory = element.transitionFactory
                        if (factory != null) {
                            transition = factory(scope) as ContentTransition?
                            if (transition != null) break
                        }
                    }
                }
                return transition ?: (delegate as Function1<Any?, Any?>?)?.invoke(scope) as ContentTransition?
            }
            8 -> {
                val readSnapshot = arg as Key
                val snapshot = delegate(readSnapshot) as Entry
                synchronized(Registry.lock) {
                    // The open-id set is replaced by a copy with the new snapshot's id, under the
                    // same lock used for id allocation.
                    Registry.openIds = Registry.openIds.withId(snapshot.id())
                }
                return snapshot
            }
            else -> {
                // Any other kind hands the argument to the delegate as a Long.
                return delegate((arg as Number).toLong())
            }
        }
        // Only kind 0 reaches here.
        return Unit
    }
}
