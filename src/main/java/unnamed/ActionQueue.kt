package unnamed

class ActionQueue {
    val items = o30(arrayOfNulls<re>(16))

    // Size and content are read once, then each entry is run in order.
    suspend fun runAll(yi: Yi0) {
        val size = items.u
        // An empty queue returns here, since the do-while would otherwise read index 0.
        if (size <= 0) return
        val content = items.s
        var index = 0
        do {
            Cg0.K(content[index] as re, yi)
        } while (++index < size)
    }
}
