/*
 * Consumes the first event of data and hands its position to the callback as an offset. It then
 * consumes the release event if one arrives.
 */
package unnamed

class ResultDeliveryCoroutine(private val callback: Callback) {

    suspend fun deliver(data: SnapState) {
        val event = CollectionSizing.awaitFirstEvent(data)
        event.consume()
        val offset = OffsetUtils(event.position)
        callback.handle(offset)
        val next = Fetcher.awaitRelease(data, EventPass.Main)
        next?.consume()
    }
}
