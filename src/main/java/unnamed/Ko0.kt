package unnamed

/**
 * A search results section's row (ChannelsScreenLambda kind 1): hands the section's item and this
 * row to the shared card content; index tells the sections apart (0 channels, 1 guide, 2 movies,
 * 3 series) and onClick is the section's callback.
 */
class Ko0(
    @JvmField val cardContent: Any,
    @JvmField val onClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val index: Int,
) {
    fun invoke(scope: Any?, item: Any?, composer: Any?, changed: Any?): Any? {
        ComposeBridge.call(cardContent, item, this, composer, 0)
        return EG0.a
    }
}
