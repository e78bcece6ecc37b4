/*
 * Backs up or restores the saved service list and the category hidden and pinned choices, chosen
 * by kind, and reports the outcome as a status message on the view model. invoke builds a fresh
 * task of the same kind, bound to the given continuation, and runs invokeSuspend on it directly.
 * Backup serializes the provider state, writes it encrypted through the service cache, deletes the
 * plain JSON file and writes the category choices to a file in external storage. Restore reads the
 * cached or encrypted service data, replaces the providers, reapplies the category choices from
 * that same file and schedules a sync when services were restored.
 */
package unnamed;

import com.welremex.data.sync.SyncWorker;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BackupRestoreTask extends SuspendLambda implements Function1<Object, Object> {
    // 0 backs up the services and category choices, 1 restores them
    public final int kind;
    /**
     * View model that both branches use for its providers, category preferences, application
     * context and status flow.
     */
    public final Routes viewModel;

    public BackupRestoreTask(Routes appViewModel, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = appViewModel;
    }

    /**
     * The argument is the continuation, and a new task is built rather than reusing this one. The
     * kind 0 branch returns Unit whatever invokeSuspend returns; the other branch passes its
     * result through.
     */
    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.kind) {
            case 0: {
                BackupRestoreTask task = new BackupRestoreTask(this.viewModel, continuation, 0);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default:
                return new BackupRestoreTask(this.viewModel, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the value the task resumed with is a failure; otherwise the value is
                // ignored.
                ResultKt.throwOnFailure(obj);
                Routes appViewModel = this.viewModel;
                int size = appViewModel.providers.providers().size();
                Unit unit = Unit.INSTANCE;
                String message;
                // With zero providers nothing is written, and any existing backup files stay as
                // they are.
                if (size == 0) {
                    message = "No services to back up.";
                } else {
                    Object outcome;
                    // Any throw in the steps below is caught and turned into a failure value,
                    // which selects "Backup failed.". That includes checkNotNull when the view
                    // model has no service cache. Steps that already finished are not undone.
                    try {
                        ServiceCache serviceCache = Routes.serviceCache(appViewModel);
                        Intrinsics.checkNotNull(serviceCache);
                        ProviderStore providerStore = appViewModel.providers;
                        Object value = ((MutableState2) providerStore.providersState()).getValue();
                        String json = ((JsonAdapterOf) providerStore.v).toJson(value);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                        // The encrypted copy is written before the plain JSON file is deleted, so
                        // a failed write leaves the plain file in place.
                        serviceCache.writeEncrypted(json);
                        if (serviceCache.jsonFile().exists()) {
                            serviceCache.jsonFile().delete();
                        }
                        // Category choices are written as plain text under a fixed file name in
                        // the app's external files directory, the same name that restore reads.
                        FileIo.writeText(new File(appViewModel.getApplication().getExternalFilesDir(null), "welremex-categories.json"), appViewModel.categoryPrefs.toJson());
                        outcome = unit;
                    } catch (Throwable error) {
                        outcome = ResultKt.createFailure(error);
                    }
                    if (!(outcome instanceof kotlin.Result.Failure)) {
                        // The success message is built from the provider count and the two text
                        // pieces around it. For example, 2 providers put the number 2 between
                        // them.
                        message = EpisodeFormatter.format(size, "Backed up ", " service(s) and your category choices.");
                    } else {
                        message = "Backup failed.";
                    }
                }
                // Every branch of the backup ends here, so a status message is always set.
                appViewModel.status.setValue(message);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Routes appViewModel = this.viewModel;
                Object cached;
                try {
                    // Lookup order: the cache's readCachedServices result first, and only if that
                    // is null, the encrypted file read through the cache's delegate when the file
                    // exists. A missing cache, a missing file or any throw all end as null.
                    ServiceCache serviceCache = Routes.serviceCache(appViewModel);
                    if (serviceCache != null) {
                        cached = serviceCache.readCachedServices();
                        if (cached == null) {
                            Object read;
                            try {
                                File encryptedFile = serviceCache.encryptedFile();
                                if (!encryptedFile.exists()) {
                                    encryptedFile = null;
                                }
                                if (encryptedFile != null) {
                                    read = ((SinkFlow) serviceCache.delegate).read(encryptedFile);
                                } else {
                                    read = null;
                                }
                            } catch (Throwable error) {
                                read = ResultKt.createFailure(error);
                            }
                            // A failed read of the encrypted file becomes null instead of
                            // propagating.
                            cached = (String) (read instanceof kotlin.Result.Failure ? null : read);
                        }
                    } else {
                        cached = null;
                    }
                } catch (Throwable error) {
                    cached = ResultKt.createFailure(error);
                }
                String backup = (String) (cached instanceof kotlin.Result.Failure ? null : cached);
                Unit unit;
                // With no backup text the restore stops here, and both providers and category
                // choices are left untouched.
                if (backup == null) {
                    appViewModel.status.update(null, "No backup found.");
                    unit = Unit.INSTANCE;
                } else {
                    ProviderStore providerStore = appViewModel.providers;
                    int restoredCount;
                    // Parsing and saving run while holding the provider store's monitor. Other
                    // code synchronized on the same store cannot run between the parse and the
                    // replacement.
                    synchronized (providerStore) {
                        Object parsed;
                        try {
                            parsed = (List) ((JsonAdapterOf) providerStore.v).fromJson(backup);
                        } catch (Throwable error) {
                            parsed = ResultKt.createFailure(error);
                        }
                        List list = (List) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                        // A parse failure, a null result and an empty list all give a count of
                        // zero and leave the current providers unchanged. Only a non-empty list
                        // replaces them.
                        if (list != null && !list.isEmpty()) {
                            providerStore.saveProviders(list);
                            restoredCount = list.size();
                        } else {
                            restoredCount = 0;
                        }
                    }
                    // Category choices are restored whenever the categories file exists, even when
                    // no services were restored.
                    Object categoriesText;
                    try {
                        File file = new File(appViewModel.getApplication().getExternalFilesDir(null), "welremex-categories.json");
                        if (!file.exists()) {
                            file = null;
                        }
                        if (file != null) {
                            categoriesText = FileIo.readText(file);
                        } else {
                            categoriesText = null;
                        }
                    } catch (Throwable error) {
                        categoriesText = ResultKt.createFailure(error);
                    }
                    String categories = (String) (categoriesText instanceof kotlin.Result.Failure ? null : categoriesText);
                    if (categories != null) {
                        CategoryPreferences categoryPreferences = appViewModel.categoryPrefs;
                        Object applied;
                        try {
                            JSONObject jSONObject = new JSONObject(categories);
                            // For each PlaylistSource2 entry, the hidden and pinned sets are read
                            // from keys "hidden_"+key and "pinned_"+key. Each set is saved to
                            // preferences before it is pushed to that entry's state flow, so
                            // observers only see values that are already stored. For key "x", the
                            // keys read are "hidden_x" and "pinned_x".
                            for (PlaylistSource2 playlistSource2 : PlaylistSource2.getEntries()) {
                                MutableStateFlow readableState = (MutableStateFlow) PY.h0(playlistSource2, categoryPreferences.hiddenByKind);
                                String key = playlistSource2.key;
                                Set hidden = CategoryPreferences.Companion.parseStringArray(jSONObject, "hidden_" + key);
                                categoryPreferences.saveStringSet("hidden_" + key, hidden);
                                readableState.setValue(hidden);
                                MutableStateFlow readableState2 = (MutableStateFlow) PY.h0(playlistSource2, categoryPreferences.pinnedByKind);
                                Set pinned = CategoryPreferences.Companion.parseStringArray(jSONObject, "pinned_" + key);
                                categoryPreferences.saveStringSet("pinned_" + key, pinned);
                                readableState2.setValue(pinned);
                            }
                            // The server sync runs once, after every entry has been applied. A
                            // throw anywhere in this block skips the rest of it and does not
                            // change the status message.
                            categoryPreferences.syncCategoryListsToServer();
                            applied = Boolean.TRUE;
                        } catch (Throwable error) {
                            applied = ResultKt.createFailure(error);
                        }
                    }
                    // Background sync is scheduled only when at least one service was restored.
                    if (restoredCount > 0) {
                        SyncWorker.retryPolicy.scheduleSync(appViewModel.getApplication());
                    }
                    // The message depends only on the service count. A restore that applied
                    // category choices but no services still reports "Backup was empty.".
                    appViewModel.status.setValue(restoredCount > 0 ? EpisodeFormatter.format(restoredCount, "Restored ", " service(s).") : "Backup was empty.");
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
