/*
 * Zero-argument callback that writes a Compose state and then launches a coroutine job in the
 * stored scope. When parent is 0 it clears the state to null and starts a SyncPlaylistLambda; any
 * other value sets the state to false and starts a WorkerLauncher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class FlagSetter implements qG {
    public final int parent;
    public final CoroutineScope launcher;
    public final MutableState state;
    public final FlowSource scope;

    public FlagSetter(CoroutineScope coroutineScope, MutableState mutableState, FlowSource source, int i) {
        this.parent = i;
        this.launcher = coroutineScope;
        this.state = mutableState;
        this.scope = source;
    }

    @Override
    public final Object a() {
        switch (this.parent) {
            case 0:
                // The state is written on the calling thread before the job is launched, so the
                // change does not wait for the job.
                this.state.setValue(null);
                SyncPlaylistLambda syncJob = new SyncPlaylistLambda(this.scope, null);
                Mh0.W(this.launcher, null, null, syncJob, 3);
                return EG0.a;
            default:
                this.state.setValue(Boolean.FALSE);
                WorkerLauncher worker = new WorkerLauncher(this.scope, null);
                Mh0.W(this.launcher, null, null, worker, 3);
                return EG0.a;
        }
    }
}
