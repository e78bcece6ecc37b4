package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that downloads and verifies the APK of an update, then opens the installer. A
 * failure is published with the update info, so the user can try again.
 */
public final class DownloadApkTask extends SuspendBody implements EffectBlock {
    public final Context context;
    public final UpdateInfo info;

    public DownloadApkTask(Context context, UpdateInfo info, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.info = info;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        return new DownloadApkTask(this.context, this.info, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DownloadApkTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            File apk = AppUpdater.downloadApk(this.context, this.info);
            AppUpdater.installApk(this.context, this.info, apk);
        } catch (Exception e) {
            AppUpdater.eventBus.updateState(null, new UpdateError(AppUpdater.errorMessage(e), this.info));
        }
        return UnitValue.INSTANCE;
    }
}
