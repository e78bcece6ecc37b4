package unnamed

/** A hook picked by kind. */
class IndexedHook(@JvmField val kind: Int) : Hook
