/*
 * Lists the app's external files directories as storage volumes and publishes them, with a chosen
 * base path, to the storage view model. Each non-null directory becomes a volume labelled
 * removable or internal, carrying its absolute path and free space. Failed checks fall back to
 * defaults instead of aborting the list. The base path comes from the saved storage_base
 * preference, which ActionCallable case 15 writes; without it, the first volume's path is used, or
 * null when there are no volumes. combine builds a fresh instance and runs the body directly on
 * the calling thread, since it never suspends.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class StorageVolumeLoader extends SuspendLambda implements Combiner {
    public final Application application;
    public final StorageViewModel model;

    public StorageVolumeLoader(Application application, StorageViewModel storageViewModel, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.model = storageViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // A new instance per run, so each call gets its own continuation.
        return new StorageVolumeLoader(this.application, this.model, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        StorageVolumeLoader si = (StorageVolumeLoader) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        si.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String basePath;
        ResultKt.throwOnFailure(obj);
        Context context = this.application;
        Preconditions.checkNotNullParameter(context, "context");
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        Preconditions.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(...)");
        // getExternalFilesDirs can hold null entries for unmounted volumes; those are dropped
        // before indexing.
        ArrayList list = ArrayUtils.filterNotNull(externalFilesDirs);
        ArrayList arrayList = new ArrayList(CollectionSizing.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // Guards the running index against int overflow past the maximum.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            File fileRemovedOfType = (File) next;
            Object removable = null;
            try {
                removable = Boolean.valueOf(Environment.isExternalStorageRemovable(fileRemovedOfType));
            } catch (Throwable th) {
                removable = ResultKt.createFailure(th);
            }
            // If the check fails, every directory after the first counts as removable.
            Boolean bool = i > 0;
            if (removable instanceof kotlin.Result.Failure) {
                removable = bool;
            }
            // The label depends only on the removable flag, e.g. true gives "USB / SD drive".
            String str = ((Boolean) removable).booleanValue() ? "USB / SD drive" : "Internal storage";
            String absolutePath = fileRemovedOfType.getAbsolutePath();
            Preconditions.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            Object freeSpace = 0L;
            try {
                freeSpace = Long.valueOf(fileRemovedOfType.getFreeSpace());
            } catch (Throwable th2) {
                freeSpace = ResultKt.createFailure(th2);
            }
            // A failed free-space query records 0 rather than dropping the volume.
            if (freeSpace instanceof kotlin.Result.Failure) {
                freeSpace = 0L;
            }
            arrayList.add(new StorageVolume(((Number) freeSpace).longValue(), str, absolutePath));
            i = i2;
        }
        StorageViewModel storageViewModel = this.model;
        MutableState2 mutableState2 = storageViewModel.volumes;
        mutableState2.getClass();
        // Volumes are published before the base path, so the list holds the volume a fresh base
        // path refers to.
        mutableState2.updateState(null, arrayList);
        String string = context.getSharedPreferences("welremex_recordings", 0).getString("storage_base", null);
        // A saved path is used as is, even if it is not among the listed volumes.
        if (string == null) {
            StorageVolume ox = (StorageVolume) CollectionUtils.firstOrNull(arrayList);
            basePath = ox != null ? ox.basePath : null;
        } else {
            basePath = string;
        }
        storageViewModel.basePath.setValue(basePath);
        return Unit.INSTANCE;
    }
}
