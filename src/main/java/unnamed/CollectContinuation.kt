package unnamed

/** Collects [source] through a forwarding collector that starts from an empty holder. */
class CollectContinuation(
    @JvmField val source: SourceFlow,
    @JvmField val transform: ValueTransform,
) : suspend (ValueCollector) -> Unit {

    override suspend fun invoke(collector: ValueCollector) {
        // Each collection gets a fresh holder, so concurrent collectors never share state.
        val holder = ValueHolder(0)
        holder.value = FlowSymbols.NULL
        source.collect(ForwardingCollector(holder, transform, collector, 0))
    }
}
