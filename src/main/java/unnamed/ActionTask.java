package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of several actions chosen by kind. The four arguments are untyped and each branch casts
 * them, so callers must pass the types that branch expects or get a ClassCastException.
 */
public final class ActionTask implements ValueProvider2 {

    public ActionTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 0: {
                ChannelEntity channel = (ChannelEntity) this.firstArg;
                ChannelTag rTag = MediaUtils.parseCategory(channel);
                String gid = ((ChannelEntity) this.secondArg).guideId;
                String gid2 = channel.guideId;
                // A guide id match needs the second channel's id to be non-blank. The comparison
                // ignores case.
                boolean guidMatch = gid != null && !StringUtils.isBlank(gid) && gid.equalsIgnoreCase(gid2);
                ChannelTag tag = (ChannelTag) this.thirdArg;

                // Checked before the plain name mismatch below. A named channel sharing the guide
                // id is offered as a candidate instead of being listed as belonging elsewhere.
                if (!Preconditions.areEqual(rTag.name, tag.name) && guidMatch && rTag.name != null) {
                    return new ChannelRef(channel, ItemKind.AUDIO, 0, "same guide id, name differs");
                }

                // Names differ without a qualifying guide id match. A description goes into the
                // caller's list and no candidate is returned. A null name is shown as "event
                // slot".
                if (!Preconditions.areEqual(rTag.name, tag.name)) {
                    String tagName = rTag.name == null ? "event slot" : rTag.name;
                    String line = channel.name + " (another channel: " + tagName + ")";
                    ((ArrayList) this.fourthArg).add(line);
                    return null;
                } else {
                    // The guide ids differ only when both are present and not equal (ignoring case).
                    boolean guidDiffers = gid != null && !StringUtils.isBlank(gid)
                            && gid2 != null && !StringUtils.isBlank(gid2)
                            && !gid.equalsIgnoreCase(gid2);
                    // A missing or blank guide id on either side counts as the same channel.
                    ItemKind matchKind = guidDiffers ? ItemKind.AUDIO : ItemKind.ID;
                    String reason = guidDiffers ? "same name, different guide id" : "same channel";
                    return new ChannelRef(channel, matchKind, 0, reason);
                }
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                MutableState state = (MutableState) this.secondArg;
                Map map = (Map) this.thirdArg;
                String key = (String) this.fourthArg;
                // The state is cleared before the coroutine is launched.
                state.setValue(null);
                BuildersKt.launch$default(scope, null, null, new ActionCoroutine(map, key, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                String channelId = (String) this.firstArg;
                // A null id changes nothing but still returns Unit.
                if (channelId != null) {
                    BaseIptvViewModel viewModel = (BaseIptvViewModel) this.secondArg;
                    Dao database = viewModel.database;
                    String isOn = database.toggleFavorite(viewModel.repository, channelId)
                            ? "Added to Favourites"
                            : "Removed from Favourites";
                    float spaceM = Dimens.SpaceM;
                    MutableState message = (MutableState) this.thirdArg;
                    message.setValue(isOn);
                    Counter counter = (Counter) this.fourthArg;
                    // The counter advances on every toggle, so two toggles with the same message
                    // text still differ.
                    counter.set(counter.get() + 1);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                MutableState shownState = (MutableState) this.secondArg;
                MutableState busyState = (MutableState) this.thirdArg;
                // Both flags are switched off before the reset work is launched.
                Boolean off = Boolean.FALSE;
                shownState.setValue(off);
                busyState.setValue(off);
                ResetCallback callback = (ResetCallback) this.fourthArg;
                BuildersKt.launch$default(scope, null, null, new ResetCoroutine(callback, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                // Validates the login form and connects with the entered credentials.
                MutableState serverState = (MutableState) this.secondArg;
                MutableState userState = (MutableState) this.thirdArg;
                MutableState passwordState = (MutableState) this.fourthArg;
                // Server and user are trimmed, but the password is taken as entered. An empty
                // password is rejected, while one made only of spaces is accepted.
                String server = StringUtils.trim((String) serverState.getValue()).toString();
                String user = StringUtils.trim((String) userState.getValue()).toString();
                String pass = (String) passwordState.getValue();
                ProviderViewModel2 viewModel = (ProviderViewModel2) this.firstArg;
                Preconditions.checkNotNullParameter(server, "server");
                Preconditions.checkNotNullParameter(user, "user");
                Preconditions.checkNotNullParameter(pass, "pass");
                // The server is checked first, so a missing server hides any missing-credentials
                // error.
                if (StringUtils.isBlank(server)) {
                    viewModel.showError("Enter the server address.");
                } else if (StringUtils.isBlank(user) || pass.length() == 0) {
                    viewModel.showError("Enter your username and password.");
                } else {
                    ProviderSource.Companion.getClass();
                    viewModel.connect(new XtreamSource(ProviderSource.normalizeServer(server), StringUtils.trim(user).toString(), pass));
                }
                return Unit.INSTANCE;
            }
            default: {
                ForegroundTaskRunner receiver = (ForegroundTaskRunner) this.firstArg;
                UUID workId = (UUID) this.secondArg;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.thirdArg;
                Context applicationContext = (Context) this.fourthArg;

                String workIdStr = workId.toString();
                WorkSpec workSpec = receiver.workSpecDao.getWorkSpec(workIdStr);
                // Foreground promotion is refused once the work spec is gone or finished.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Move the enqueued worker to the foreground and start the foreground service for it.
                Processor processor = (Processor) receiver.processor;
                // Under the processor lock, removing from workers and adding to foregroundWorkers
                // happen as one step for other holders of that lock.
                synchronized (processor.lock) {
                    Logger.get().debug(Processor.TAG, "Moving WorkSpec (" + workIdStr + ") to the foreground");
                    WorkerWrapper remove = (WorkerWrapper) processor.workers.remove(workIdStr);
                    // A worker not found in workers is neither moved nor started here. The notify
                    // intent below is still sent.
                    boolean isEnqueued = remove != null;
                    if (isEnqueued) {
                        // One wake lock is shared by all foreground workers. It is created and
                        // acquired only when none is held yet.
                        if (processor.wakeLock == null) {
                            PowerManager.WakeLock newWakeLock = WakeLocks.newWakeLock(processor.context, "ProcessorForegroundLck");
                            processor.wakeLock = newWakeLock;
                            newWakeLock.acquire();
                        }
                        processor.foregroundWorkers.put(workIdStr, remove);
                        Intent startIntent = SystemForegroundDispatcher.createStartForegroundIntent(processor.context, WorkSpecs.generationalId(remove.workSpec), foregroundInfo);
                        Context context = processor.context;
                        // From API 26 a service started this way must be started with
                        // startForegroundService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ContextApi26.startForegroundService(context, startIntent);
                        } else {
                            context.startService(startIntent);
                        }
                    }
                }
                // The notify intent carries the notification and the work's id and generation,
                // whether or not the worker was moved.
                GenerationalId genId = WorkSpecs.generationalId(workSpec);
                String tag = SystemForegroundDispatcher.ACTION_TAG;
                Intent intent = new Intent(applicationContext, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                intent.putExtra("KEY_WORKSPEC_ID", genId.workSpecId);
                intent.putExtra("KEY_GENERATION", genId.generation);
                applicationContext.startService(intent);
                return null;
            }
        }

    }

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
}
