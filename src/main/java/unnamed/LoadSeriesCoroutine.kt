/*
 * Runs the series screen's load as a coroutine: combine starts load, which passes the stored id to
 * loadSeries.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The series screen's load, launched again whenever the series id changes. */
class LoadSeriesCoroutine(
    private val viewModel: SeriesViewModel,
    private val seriesId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    /**
     * The second argument must be a Continuation. The load runs on the calling thread until it
     * first suspends, and COROUTINE_SUSPENDED is returned in that case.
     */
    @Suppress("UNCHECKED_CAST")
    override fun combine(arg: Any?, arg2: Any?): Any? =
        ::load.startCoroutineUninterceptedOrReturn(arg2 as Continuation<Unit>)

    private suspend fun load() {
        viewModel.loadSeries(seriesId)
    }
}
