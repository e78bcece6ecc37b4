package unnamed

/** A mutable int captured by a lambda (Kotlin's Ref.IntRef). */
class HashHolder(@JvmField var element: Int = 0)
