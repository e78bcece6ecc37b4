/*
 * Starts two child coroutines in the scope it receives, PairingStartFirstJob then
 * PairingStartSecondJob, both given the same controller and settings and Zq.UNDISPATCHED. n makes
 * a new instance holding the scope, o builds one with n and runs its w, and w reads that scope
 * back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PairingStartJob extends yz0 implements vG {
    /**
     * Set only by n; w casts it to CoroutineScope, so w must run on an instance made by n.
     */
    public Object scope;
    public final PairingController controller;
    public final PairingSettings settings;
    public PairingStartJob(PairingController controller, PairingSettings settings, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.settings = settings;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        PairingStartJob pairingStartJob = new PairingStartJob(this.controller, this.settings, continuation);
        pairingStartJob.scope = obj;
        return pairingStartJob;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PairingStartJob) n((Continuation) obj2, coroutineScope)).w(EG0.a);
    }

    @Override
    public final Object w(Object obj) {
        ug0.t(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Zq coroutineStart = Zq.UNDISPATCHED;
        // The first job is passed to Mh0.W before the second; w returns the result of the second
        // call.
        Mh0.W(coroutineScope, null, coroutineStart, new PairingStartFirstJob(this.controller, this.settings, null), 1);
        return Mh0.W(coroutineScope, null, coroutineStart, new PairingStartSecondJob(this.controller, this.settings, null), 1);
    }
}
