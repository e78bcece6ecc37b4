/*
 * Coroutine body that deletes a recording's file on disk and returns the outcome wrapped as a
 * result. combine creates a fresh instance bound to the scope and continuation and then runs it at
 * once.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteCacheFileCoroutine extends SuspendBlock implements Combiner {
    public Object receiver;
    public final RecordingEntity recording;

    public DeleteCacheFileCoroutine(RecordingEntity recordingEntity, Continuation continuation) {
        super(2, continuation);
        this.recording = recordingEntity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DeleteCacheFileCoroutine deleteCacheFileCoroutine = new DeleteCacheFileCoroutine(this.recording, continuation);
        deleteCacheFileCoroutine.receiver = obj;
        return deleteCacheFileCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((DeleteCacheFileCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, it is rethrown here before any deletion is
        // attempted.
        Results.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        RecordingEntity recordingEntity = this.recording;
        Object result;
        try {
            // delete returns false, not an exception, when the file is missing or cannot be
            // removed.
            result = new File(recordingEntity.filePath).delete();
        } catch (Throwable th) {
            // Any throwable during deletion becomes a failure value, so the coroutine itself does
            // not throw.
            result = Results.createFailure(th);
        }
        return new ResultBox(result);
    }
}
