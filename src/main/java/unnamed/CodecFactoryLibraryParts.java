/*
 * Creates and starts MediaCodec instances, wraps a shared buffer in a flow, and builds one
 * CodecRegistry lazily. startCodec creates a codec through createCodec, then configures and starts
 * it inside trace sections, and returns the started codec wrapped. The kind field only chooses the
 * toString name.
 */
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

/**
 * CodecFactory's library copies, moved unchanged (killAppProcess, readUrlFromFile and readJsonMap
 * stay in CodecFactory): Media3's SynchronousMediaCodecAdapter.Factory (createCodec, startCodec),
 * a coroutines flow factory (create), a double-checked singleton, and the toString names of
 * SharingStarted.Lazily and Compose's ReusedSlotId.
 */
public class CodecFactoryLibraryParts implements ValueFactory, CodecHost, ContextKey {
    public static CodecFactory instance;
    public final int kind;

    public CodecFactoryLibraryParts(int kind) {
        this.kind = kind;
    }

    public static MediaCodec createCodec(CodecConfig codecConfig) throws IOException {
        // Reading info first throws NullPointerException for a config without codec info, before
        // any trace section opens.
        codecConfig.info.getClass();
        String name = codecConfig.info.name;
        Trace.beginSection("createCodec:" + name);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return mediaCodec;
    }


    @Override
    public final Flow create(SharedBuffer sharedBuffer) {
        return new FlowImpl(3, new CodecFlowSource(sharedBuffer, null));
    }

    @Override
    public final MediaCodecWrapper startCodec(CodecConfig codecConfig) throws IOException {
        // mediaCodec stays null until creation succeeds, so the inner catch releases only a codec
        // that exists.
        MediaCodec mediaCodec = null;
        try {
            try {
                mediaCodec = createCodec(codecConfig);
                Trace.beginSection("configureCodec");
                // Flags 0 configures a decoder. If configure or start fails with an IOException or
                // RuntimeException, the codec is released and the same exception is thrown again.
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
            // The exception rethrown by the inner catch also passes through here and keeps its own
            // type.
            throw rethrow(th);
        }
    }

    /**
     * Double-checked creation under the registry class lock. Only the context from the first call ever
     * builds the registry.
     */
    public CodecRegistry getSingleton(Context context) {
        Preconditions.checkNotNullParameter(context, "ctx");
        CodecRegistry codecRegistry = CodecRegistry.instance;
        if (codecRegistry == null) {
            synchronized (CodecRegistry.class) {
                // The second read under the lock lets a thread that lost the race return the
                // instance the winner stored, instead of building a second one.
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
        // Always false, whatever the text.
        return false;
    }

    /**
     * Kinds 3 and 4 return fixed names; every other kind falls back to Object's toString.
     */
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
        // The cast to T is unchecked and erased, so the original object is thrown while the
        // signature still lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
