package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Trace;

import com.welremex.data.sync.SyncService;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import kotlinx.coroutines.flow.Flow;

public class CodecFactory implements ValueFactory, CodecHost, ContextKey {
    public static CodecFactory instance;
    public final int kind;

    public CodecFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The synchronous commit on the preferences file finishes before the process is killed. A
     * failed commit is ignored, so the kill always happens.
     */
    public static final void killAppProcess() {
        CodecFactory codecFactory = SyncService.workLimiter;
        Context context = SyncService.app;
        // If SyncService.app is null, the commit is skipped and the process is still killed.
        if (context != null) {
            try {
                context.getSharedPreferences("welremex_guides", 0).edit().commit();
            } catch (Throwable th) {
                ResultKt.failure(th);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static MediaCodec createCodec(CodecConfig codecConfig) throws IOException {
        codecConfig.info.getClass();
        String name = codecConfig.info.name;
        Trace.beginSection("createCodec:" + name);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return mediaCodec;
    }

    /**
     * Returns the trimmed file text only if it starts with "http". A missing file, unreadable text
     * or any other text gives null.
     */
    public static String readUrlFromFile(Context context, String str) {
        Object a;
        try {
            File file = new File(context.getExternalFilesDir(null), str);
            if (!file.exists()) {
                file = null;
            }
            if (file != null) {
                String text = CharSequences.trim(FileIo.readText(file)).toString();
                a = text;
                if (a == null || !StringChecks.startsWith(text, "http", false)) {
                    a = null;
                }
            } else {
                a = null;
            }
        } catch (Throwable th) {
            a = ResultKt.failure(th);
        }
        return (String) (a instanceof kotlin.Result.Failure ? null : a);
    }

    /**
     * Maps each JSON key to getString of its value, in the order the keys iterate. A missing file
     * or any exception gives an empty map, never a partial one.
     */
    public static Map readJsonMap(File file) {
        Object a2;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        try {
            if (!file.exists()) {
                return emptyMap;
            }
            JSONObject jSONObject = new JSONObject(FileIo.readText(file));
            Iterator<String> keys = jSONObject.keys();
            Preconditions.checkNotNullExpressionValue(keys, "keys(...)");
            Iterator it2 = ((OnceOnlySequence) FirstOrNull.toSequence(keys)).iterator();
            LinkedHashMap map = new LinkedHashMap();
            a2 = map;
            while (it2.hasNext()) {
                Object key = it2.next();
                map.put(key, jSONObject.getString((String) key));
            }
        } catch (Throwable th) {
            a2 = ResultKt.failure(th);
        }
        if (a2 instanceof kotlin.Result.Failure) {
            return emptyMap;
        }
        return (Map) a2;
    }

    @Override
    public final Flow create(SharedBuffer sharedBuffer) {
        return new FlowImpl(3, new CodecFlowSource(sharedBuffer, null));
    }

    /**
     * Configure must come before start. On failure the codec is released before the exception
     * leaves, so no created codec outlives the call.
     */
    @Override
    public final MediaCodecWrapper startCodec(CodecConfig codecConfig) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            try {
                mediaCodec = createCodec(codecConfig);
                Trace.beginSection("configureCodec");
                mediaCodec.configure(codecConfig.format, codecConfig.surface, codecConfig.crypto, 0);
                Trace.endSection();
                Trace.beginSection("startCodec");
                mediaCodec.start();
                Trace.endSection();
                return new HttpRequest(mediaCodec);
            } catch (IOException | RuntimeException e) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
                throw e;
            }
        } catch (Throwable th) {
            // The outer catch passes the throwable on unchanged, with no wrapping.
            throw rethrow(th);
        }
    }

    /**
     * Double-checked creation under this factory's lock. Only the context from the first call ever
     * builds the registry.
     */
    public CodecRegistry getSingleton(Context context) {
        Preconditions.checkNotNullParameter(context, "ctx");
        CodecRegistry codecRegistry = CodecRegistry.instance;
        if (codecRegistry == null) {
            synchronized (this) {
                codecRegistry = CodecRegistry.instance;
                if (codecRegistry == null) {
                    CodecRegistry codecRegistry2 = new CodecRegistry(context);
                    CodecRegistry.instance = codecRegistry2;
                    codecRegistry = codecRegistry2;
                }
            }
        }
        return codecRegistry;
    }

    public boolean canHandle(CharSequence charSequence) {
        return false;
    }

    public String toString() {
        switch (this.kind) {
            case 3:
                return "SharingStarted.Lazily";
            case 4:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass without being declared.
        throw (T) thrown;
    }
}
