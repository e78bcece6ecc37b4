/*
 * Suspends while collecting a combined flow of the app status, the config and the repository
 * state, discarding every value, so the upstream flows are collected for as long as the coroutine
 * runs. combine starts a fresh instance. On label 0, w builds the flow and collects it. On label
 * 1, reached on resume, it only checks the result and returns Unit.
 */
package unnamed

import com.welremex.IptvApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StartupPrefetch : SuspendTask, TwoArgFunction {
    val app: IptvApp

    var label: Int = 0

    constructor(app: IptvApp, continuation: Continuation<Any?>) : super(2, continuation) {
        this.app = app
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return StartupPrefetch(app, completion)
    }

    override fun combine(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as StartupPrefetch).w(Unit)
    }

    override fun w(result: Any?): Any? {
        val suspended: Any? = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val r: SharedHolder = app.getRepository()
            val ap: CombineStep = CombineStep(4, null)
            val x: ObservedFlow = r.stateFlow as ObservedFlow
            val ds2: Array<DataFlow> = arrayOf(AppFlows.statusFlow, AppFlows.configFlow, x)
            val d: DataFlow = FlowOps.distinct(CombinedFlow(ds2, 1, ap))
            // Set before collecting so that a resume after collection ends goes straight to
            // returning Unit.
            label = 1
            if (d.collect(NoOpCollector.INSTANCE, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
