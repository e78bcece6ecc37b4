/*
 * Performs one of two app-update actions chosen by kind, and always returns Unit. Kind 0 starts an
 * update check. Any other kind reads the shared AppUpdater state and then either starts an APK
 * download or installs a file that was already fetched. All work goes through AppUpdater's static
 * scope, state and downloadJob, so every instance acts on one shared updater.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ContextAction implements ValueProvider2 {

    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object getValue2() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Kind 0 only triggers a check; every other kind acts on whatever state the updater is in
        // now.
        switch (this.kind) {
            case 0 -> {
                CoroutineScope scope = AppUpdater.scope;
                AppUpdater.startUpdateCheck(context, false);
                return unit;
            }
            default -> {
                CoroutineScope scope = AppUpdater.scope;
                Preconditions.checkNotNullParameter(context, "ctx");
                // The shared state is read once into a local, so every branch below works on the
                // same value.
                UpdateState updateState = (UpdateState) AppUpdater.state.getValue();
                UpdateInfo updateInfo;
                if (updateState instanceof UpdateAvailable) {
                    updateInfo = ((UpdateAvailable) updateState).updateInfo;
                } else {
                    // UpdateReady and UpdateDownloaded install their APK file. Any state other
                    // than these and UpdateAvailable or UpdateError returns without doing
                    // anything.
                    if (!(updateState instanceof UpdateError)) {
                        if (updateState instanceof UpdateReady) {
                            UpdateReady updateReady = (UpdateReady) updateState;
                            AppUpdater.installApk(context, updateReady.updateInfo, updateReady.apkFile);
                            return unit;
                        }
                        if (updateState instanceof UpdateDownloaded) {
                            UpdateDownloaded updateDownloaded = (UpdateDownloaded) updateState;
                            AppUpdater.installApk(context, updateDownloaded.updateInfo, updateDownloaded.apkFile);
                        }
                        return unit;
                    }
                    // An error that still carries update info falls through to the download path
                    // and starts the download again.
                    updateInfo = ((UpdateError) updateState).updateInfo;
                    if (updateInfo == null) return unit;
                }
                Job job1 = AppUpdater.downloadJob;
                // A download is launched only when no job exists or the last one is no longer
                // active, so repeated calls do not start a second download while one runs.
                if (job1 == null || !job1.isActive()) {
                    // The download task gets the application context rather than the caller's
                    // context.
                    Context applicationContext = context.getApplicationContext();
                    AppUpdater.downloadJob = EffectHandler.launch(AppUpdater.scope, null, null, new DownloadApkTask(applicationContext, updateInfo, null), 3);
                }
                return unit;
            }
        }
    }
}
