package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body of an update check: reads the manifest and publishes whether a newer version is
 * available. A check started by hand shows Checking and any failure; the automatic (daily) check
 * keeps quiet about failures.
 */
public final class UpdateCheckTask extends SuspendBody implements EffectBlock {
    public final boolean automatic;
    public final Context context;

    public UpdateCheckTask(boolean automatic, Context context, Continuation completion) {
        super(2, completion);
        this.automatic = automatic;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        return new UpdateCheckTask(this.automatic, this.context, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((UpdateCheckTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MutableState2 state = AppUpdater.eventBus;
        if (!this.automatic) {
            state.updateState(null, UpdateChecking.INSTANCE);
        }
        // checkForUpdateDaily waits 12 hours from here.
        this.context.getSharedPreferences("welremex_updates", 0).edit().putLong("last_check_ms", System.currentTimeMillis()).apply();
        try {
            UpdateInfo info = AppUpdater.fetchManifest(this.context);
            if (info.versionCode > AppUpdater.getVersionCode(this.context)) {
                state.updateState(null, new UpdateAvailable(info));
            } else {
                state.updateState(null, new UpdateUpToDate(System.currentTimeMillis()));
            }
        } catch (Exception e) {
            if (!this.automatic) {
                state.updateState(null, new UpdateError(AppUpdater.errorMessage(e), null));
            }
        }
        return UnitValue.INSTANCE;
    }
}
