/*
 * A coroutine body that calls AppUpdater.checkForUpdateDaily once with the context it captured;
 * create and invoke copy that context into a new instance for each run.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Suspend body run at app start: the daily automatic update check (AppUpdater.checkForUpdateDaily). */
public final class UpdateCheck extends SuspendBody implements EffectBlock {
    public final Context context;

    public UpdateCheck(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        // Each start gets its own instance, bound to the new completion and carrying only the
        // context.
        return new UpdateCheck(this.context, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver scope is cast but not kept; Unit is the first result.
        return ((UpdateCheck) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the check runs.
        kotlin.ResultKt.throwOnFailure(result);
        AppUpdater.checkForUpdateDaily(this.context);
        return UnitValue.INSTANCE;
    }
}
