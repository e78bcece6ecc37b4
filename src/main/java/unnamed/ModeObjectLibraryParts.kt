/*
 * Implements several small callback interfaces in one class whose integer mode picks the behaviour
 * where it differs: equality in equivalent, response-body handling in convert and the name in
 * toString. The other overrides ignore the mode. It also maps metadata MIME types to frame
 * decoders and probes once for Surface.lockHardwareCanvas. The companion holds process-wide cached
 * lookups, preset instances and a table of maximum encoded rates.
 */
package unnamed

import android.app.ActivityManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Debug
import android.os.SystemClock
import android.view.Surface
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.welremex.IptvApp
import com.welremex.data.provider.SavedProvider
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Method

/** Shared stateless object whose behaviour is chosen by [mode]: the library parts split from ModeObject.kt (pending, a repeat of library code). */
class ModeObjectLibraryParts(@JvmField val mode: Int) :
    MutationPolicy,
    KeyIndexMap,
    ActionDispatcher,
    TimedBlockRunner,
    OffsetTransformer,
    BoundaryFunction,
    ValueConverter {

    /**
     * Mode 17 treats no two values as equal, not even a value and itself; every other mode
     * compares by identity, so equal but distinct objects still count as different.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return when (mode) {
            17 -> false
            else -> a === b
        }
    }

    /**
     * Behaves as an empty key map: no index has a key, and getIndex answers -1 for every key.
     */
    override fun getKey(index: Int): Any? {
        return null
    }

    override fun getIndex(key: Any?): Int {
        return -1
    }

    override fun resolution(): Resolution {
        return Resolutions.DEFAULT
    }

    /**
     * Runs the action at once on the calling thread, with no queueing.
     */
    override fun execute(action: Action) {
        action.perform()
    }

    /**
     * Calls the block straight away with the given value; nothing is timed or delayed here.
     */
    override suspend fun runTimed(value: Long, block: suspend (Long) -> Unit) {
        block(value)
    }

    /**
     * Works only when the scope's owner is a ScrollController, else ClassCastException; the scroll
     * uses the controller's own nested scope and scroll source, and the source argument is not
     * read.
     */
    override fun transform(offset: Long, source: Int, scope: OffsetScope): Long {
        val controller = scope.owner as ScrollController
        return ScrollController.performScroll(controller, controller.nestedScope, offset, controller.scrollSource)
    }

    override fun isEnabled(): Boolean {
        return false
    }

    /** Range of the paragraph around [offset] in the laid-out text. */
    override fun getBoundary(layout: TextLayout, offset: Int): Long {
        // Reads the raw text from the layout's snapshot input; a layout whose input is not a
        // LayoutSnapshot throws ClassCastException.
        val text = (layout.input as LayoutSnapshot).layoutInput.text.text
        return Factories.textRange(TextSearch.paragraphStart(text, offset), TextSearch.paragraphEnd(text, offset))
    }

    fun createDecoder(format: TrackFormat): FrameDecoder {
        val mimeType = format.sampleMimeType
        // Each supported MIME type gets its own decoder; the two table-decoder flavours differ
        // only in the int passed, 0 for the AIT type and 1 for emsg.
        when (mimeType) {
            "application/vnd.dvb.ait" -> return TableMetadataDecoder(0)
            "application/x-icy" -> return IcyMetadataDecoder()
            "application/id3" -> return Id3MetadataDecoder(null)
            "application/x-emsg" -> return TableMetadataDecoder(1)
            "application/x-scte35" -> return Scte35Decoder()
        }
        // Any other type, including a null sampleMimeType, is rejected; supportsFormat accepts
        // exactly these five, so checking it first avoids this throw.
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: $mimeType")
    }

    /** API 23 and above always support it; API 22 looks the hidden method up reflectively once. */
    fun supportsHardwareCanvas(): Boolean {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 23) {
            return true
        }
        if (sdk == 22) {
            // Locks the companion so the reflective lookup runs at most once across threads; later
            // callers just read the cached method.
            val method: Method? = synchronized(ModeObjectLibraryParts) {
                try {
                    if (!lockHardwareCanvasResolved) {
                        // The flag is set before the lookup, so a failed lookup is not retried:
                        // the method stays null and later calls on API 22 return false.
                        lockHardwareCanvasResolved = true
                        val found = Surface::class.java.getDeclaredMethod("lockHardwareCanvas")
                        found.isAccessible = true
                        lockHardwareCanvasMethod = found
                    }
                    lockHardwareCanvasMethod
                } catch (e: Throwable) {
                    lockHardwareCanvasMethod = null
                    null
                }
            }
            if (method != null) {
                return true
            }
        }
        return false
    }

    fun supportsFormat(format: TrackFormat): Boolean {
        val mimeType = format.sampleMimeType
        // Accepts the same five MIME types createDecoder handles; a null type matches none and
        // gives false.
        return "application/id3" == mimeType || "application/x-emsg" == mimeType ||
            "application/x-scte35" == mimeType || "application/x-icy" == mimeType ||
            "application/vnd.dvb.ait" == mimeType
    }

    override fun convert(value: Any?): Any? {
        when (mode) {
            2 -> {
                // Mode 2 reads the whole body into memory and returns a buffered copy with the
                // original content type and length; the original body is closed in the finally
                // block even when reading fails.
                val body = value as HttpBody
                try {
                    val buffer = DataBuffer()
                    body.source().readAll(buffer)
                    val contentType: ContentType = body.contentType()
                    val contentLength = body.contentLength()
                    return BufferedBody(contentType, contentLength, buffer, 1)
                } finally {
                    body.close()
                }
            }
            // Mode 3 passes the body through unchanged and leaves it open for the caller.
            3 -> return value as HttpBody
            else -> {
                (value as HttpBody).close()
                return null
            }
        }
    }

    override fun toString(): String {
        return when (mode) {
            17 -> "NeverEqualPolicy"
            20 -> "coil.request.NullRequestData"
            23 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }

    /**
     * Shared by all instances; supportsHardwareCanvas reads and writes the lockHardwareCanvas pair
     * only while holding the companion's lock.
     */
    companion object {
        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var cachedMethodResolved: Boolean = false

        @JvmField
        var cachedState: CachedState? = null

        @JvmField
        var lockHardwareCanvasMethod: Method? = null

        @JvmField
        var lockHardwareCanvasResolved: Boolean = false

        /**
         * Preset instances, built once when the companion is initialised; the names of 17, 20 and
         * 23 match their toString texts.
         */
        @JvmField val MODE_1 = ModeObject(1)
        @JvmField val MODE_2 = ModeObject(2)
        @JvmField val MODE_3 = ModeObject(3)
        @JvmField val MODE_4 = ModeObject(4)
        @JvmField val MODE_5 = ModeObject(5)
        @JvmField val MODE_6 = ModeObject(6)
        @JvmField val MODE_7 = ModeObject(7)
        @JvmField val MODE_8 = ModeObject(8)
        @JvmField val MODE_9 = ModeObject(9)
        @JvmField val MODE_10 = ModeObject(10)
        @JvmField val MODE_11 = ModeObject(11)
        @JvmField val MODE_12 = ModeObject(12)
        @JvmField val MODE_13 = ModeObject(13)
        @JvmField val MODE_14 = ModeObject(14)
        @JvmField val MODE_15 = ModeObject(15)
        @JvmField val MODE_16 = ModeObject(16)
        @JvmField val NEVER_EQUAL_POLICY = ModeObject(17)
        @JvmField val MODE_18 = ModeObject(18)
        @JvmField val MODE_19 = ModeObject(19)
        @JvmField val NULL_REQUEST_DATA = ModeObject(20)
        @JvmField val MODE_21 = ModeObject(21)
        @JvmField val MODE_22 = ModeObject(22)
        @JvmField val REFERENTIAL_EQUALITY_POLICY = ModeObject(23)
        @JvmField val MODE_24 = ModeObject(24)
        @JvmField val SINGLETON_29 = ModeSingleton(29)
        @JvmField val INDEXED_0 = IndexedSingleton(0)
        @JvmField val INDEXED_1 = IndexedSingleton(1)
        @JvmField val INDEXED_2 = IndexedSingleton(2)
        @JvmField val MODE_26 = ModeObject(26)
        @JvmField val MODE_27 = ModeObject(27)
        @JvmField val INDEXED_3 = IndexedSingleton(3)
        @JvmField val INDEXED_4 = IndexedSingleton(4)
        @JvmField val MODE_29 = ModeObject(29)

        @JvmStatic
        fun currentTimeMillis(): Long {
            return System.currentTimeMillis()
        }

        /** Maximum encoded bitrate, in bytes per second, for an audio encoding constant. */
        @JvmStatic
        fun maxEncodedBytesPerSecond(encoding: Int): Int {
            // A fixed lookup by encoding constant: for example 5 gives 80000 and 14 gives 3062500.
            // Any constant not listed throws IllegalArgumentException without a message.
            return when (encoding) {
                5 -> 80000
                6 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                18 -> 768000
                20 -> 63750
                30 -> 2250000
                else -> throw IllegalArgumentException()
            }
        }
    }
}
