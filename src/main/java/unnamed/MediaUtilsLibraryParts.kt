/*
 * Gathers unrelated stateless helpers into a companion object, plus one instance method that
 * enqueues unique work. The companion's functions fall into a few groups. Some map small integer
 * codes to Android blend, tile and PorterDuff modes. Some push arguments into a Compose operation
 * queue, guarding each slot with a bit mask. The rest cover text layout constraints, HEVC codec
 * strings, draining OpenGL errors, HKDF key derivation, flow buffering, recursive deletes, JSON
 * paths, reflective serializer lookup and resuming a coroutine from a finished task. The only
 * state shared between functions is the read-only constant table that buildHvcCodecString indexes.
 */
package unnamed

import android.content.Context
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.Shader
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.view.inputmethod.ExtractedText
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.security.GeneralSecurityException
import java.util.AbstractList
import java.util.ArrayList
import java.util.Locale
import java.util.RandomAccess
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec


// The library parts of the R8-merged MediaUtils, moved here from MediaUtils.kt unchanged:
// WorkManager's enqueueUniqueWork/getWorkInfos, Compose runtime's operation-argument pushes, blend,
// tile and PorterDuff mode conversions, saveable state provider, modifier-node search, text layout
// constraints and ExtractedText, Media3's HEVC codec string and GL checks, coroutines' combine,
// buffer fusing and task resume, Tink's HKDF, Moshi's JSON path, Okio's recursive delete,
// androidx.core's system-service lookup, kotlinx-serialization's serializer lookup. The real
// libraries provide them and nothing in the app calls them; the app's part (the channel title
// parsing) stays in MediaUtils.
abstract class MediaUtilsLibraryParts {

    /**
     * Wraps the single request in a one-element list and hands the enqueue to UniqueWorkEnqueuer.
     * The instance is cast to UniqueWorkHost, so a subclass that does not implement that interface
     * fails here with a ClassCastException before anything is enqueued.
     */
    open fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: Int, request: WorkRequestSpec) {
        val requests = CommonHelpers.listOf(request)
        val host = this as UniqueWorkHost
        UniqueWorkEnqueuer(host, uniqueWorkName, existingWorkPolicy, requests).enqueue()
    }

    abstract fun queryWorkInfos(name: String, items: List<*>): List<*>

    companion object {
        @JvmField
        val NO_OWNER: PrefixType = PrefixType("NO_OWNER", 14)

        // buildHvcCodecString indexes this table by profile space, so only profile spaces 0 to 3
        // are accepted; any other value throws ArrayIndexOutOfBoundsException.
        @JvmField
        val PROFILE_SPACE_NAMES: Array<String> = arrayOf("", "A", "B", "C")

        @JvmField
        val SYNC_LOCK: Any = Any()

        @JvmField
        val INT_ONE_BYTES: ByteArray = byteArrayOf(0.toByte(), 0.toByte(), 0.toByte(), 1.toByte())

        @JvmField
        val LOCK: Any = Any()

        // Each call builds a fresh Mutex2 from the constructor argument false; no instance is
        // shared between callers.
        @JvmStatic
        fun createDefault(): Mutex2 {
            return Mutex2(false)
        }

        // The handle must really be a Mutex2, or the cast throws; release is called with a null
        // owner.
        @JvmStatic
        fun reset(handle: LockHandle) {
            (handle as Mutex2).release(null)
        }

        // The answer comes from tryAcquire(null) on the Mutex2, so whatever that call changes in
        // the mutex happens on every check.
        @JvmStatic
        fun isReady(handle: LockHandle): Boolean {
            return (handle as Mutex2).tryAcquire(null)
        }

        // Each int parameter owns one bit of pushedIntMask, so a second push to the same parameter
        // before the mask is cleared fails with the parameter's name. The top operation's ints
        // fill the last intCount slots of intArgs. For example, with intArgsSize 10, intCount 3
        // and parameter 1, the value lands in slot 8. The mask is only set here; clearing it
        // between operations is left to the queue.
        @JvmStatic
        fun pushIntArgument(operations: OperationQueue, parameter: Int, value: Int) {
            val mask = 1 shl parameter
            val pushed = operations.pushedIntMask
            if ((pushed and mask) != 0) {
                RuntimeErrors.fail("Already pushed argument " + operations.peekOperation().intParamName(parameter))
            }
            operations.pushedIntMask = mask or pushed
            operations.intArgs[operations.intArgsSize - operations.peekOperation().intCount + parameter] = value
        }

        // Same scheme as pushIntArgument, but it uses pushedObjectMask and the last objectCount
        // slots of objectArgs. For example, with objectArgsSize 4, objectCount 2 and parameter 0,
        // the value goes to slot 2.
        @JvmStatic
        fun pushObjectArgument(operations: OperationQueue, parameter: Int, value: Any?) {
            val mask = 1 shl parameter
            val pushed = operations.pushedObjectMask
            if ((pushed and mask) != 0) {
                RuntimeErrors.fail("Already pushed argument " + operations.peekOperation().objectParamName(parameter))
            }
            operations.pushedObjectMask = mask or pushed
            operations.objectArgs[operations.objectArgsSize - operations.peekOperation().objectCount + parameter] = value
        }

        // Codes 0 to 28 map in order onto the platform BlendMode constants, which exist from API
        // 29. Any other code falls back to SRC_OVER, the same result as code 3.
        @JvmStatic
        fun toBlendMode(mode: Int): BlendMode {
            return when {
                isSameInt.isSameInt(mode, 0) -> BlendMode.CLEAR
                isSameInt.isSameInt(mode, 1) -> BlendMode.SRC
                isSameInt.isSameInt(mode, 2) -> BlendMode.DST
                isSameInt.isSameInt(mode, 3) -> BlendMode.SRC_OVER
                isSameInt.isSameInt(mode, 4) -> BlendMode.DST_OVER
                isSameInt.isSameInt(mode, 5) -> BlendMode.SRC_IN
                isSameInt.isSameInt(mode, 6) -> BlendMode.DST_IN
                isSameInt.isSameInt(mode, 7) -> BlendMode.SRC_OUT
                isSameInt.isSameInt(mode, 8) -> BlendMode.DST_OUT
                isSameInt.isSameInt(mode, 9) -> BlendMode.SRC_ATOP
                isSameInt.isSameInt(mode, 10) -> BlendMode.DST_ATOP
                isSameInt.isSameInt(mode, 11) -> BlendMode.XOR
                isSameInt.isSameInt(mode, 12) -> BlendMode.PLUS
                isSameInt.isSameInt(mode, 13) -> BlendMode.MODULATE
                isSameInt.isSameInt(mode, 14) -> BlendMode.SCREEN
                isSameInt.isSameInt(mode, 15) -> BlendMode.OVERLAY
                isSameInt.isSameInt(mode, 16) -> BlendMode.DARKEN
                isSameInt.isSameInt(mode, 17) -> BlendMode.LIGHTEN
                isSameInt.isSameInt(mode, 18) -> BlendMode.COLOR_DODGE
                isSameInt.isSameInt(mode, 19) -> BlendMode.COLOR_BURN
                isSameInt.isSameInt(mode, 20) -> BlendMode.HARD_LIGHT
                isSameInt.isSameInt(mode, 21) -> BlendMode.SOFT_LIGHT
                isSameInt.isSameInt(mode, 22) -> BlendMode.DIFFERENCE
                isSameInt.isSameInt(mode, 23) -> BlendMode.EXCLUSION
                isSameInt.isSameInt(mode, 24) -> BlendMode.MULTIPLY
                isSameInt.isSameInt(mode, 25) -> BlendMode.HUE
                isSameInt.isSameInt(mode, 26) -> BlendMode.SATURATION
                isSameInt.isSameInt(mode, 27) -> BlendMode.COLOR
                isSameInt.isSameInt(mode, 28) -> BlendMode.LUMINOSITY
                else -> BlendMode.SRC_OVER
            }
        }

        // Codes 0 to 2 map directly. Code 3 (before API 31) and any unknown code both give CLAMP,
        // so callers cannot tell an unsupported mode from a clamped one.
        @JvmStatic
        fun toTileMode(mode: Int): Shader.TileMode {
            return when {
                TileModeCodes.isSame(mode, 0) -> Shader.TileMode.CLAMP
                TileModeCodes.isSame(mode, 1) -> Shader.TileMode.REPEAT
                TileModeCodes.isSame(mode, 2) -> Shader.TileMode.MIRROR
                // The decal mode only exists from API 31 on
                TileModeCodes.isSame(mode, 3) ->
                    if (Build.VERSION.SDK_INT >= 31) TileModeApi31.INSTANCE.decal() else Shader.TileMode.CLAMP
                else -> Shader.TileMode.CLAMP
            }
        }

        @JvmStatic
        fun transformList(list: List<*>, mapper: ElementMapper): AbstractList<*> {
            // The wrapper is chosen by whether the source list supports RandomAccess. For example,
            // an ArrayList gets MappedRandomAccessList and a LinkedList gets MappedSequentialList,
            // so the wrapper matches the source's access cost.
            return if (list is RandomAccess) MappedRandomAccessList(list, mapper) else MappedSequentialList(list, mapper)
        }

        @JvmStatic
        fun provideSaveableState(content: ComposableContent, composer: Composer, changed: Int) {
            composer.startRestartGroup(674185128)
            var dirty = changed
            // Bits 1 and 2 of changed (mask 6) say whether the caller already knows if content
            // changed. When neither is set, the composer is asked and dirty gets 4 for changed or
            // 2 for unchanged.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(content)) 4 else 2) or changed
            }
            // The whole group is skipped only when dirty's low two bits equal 2 and the composer
            // allows skipping. For example, changed 0 with an unchanged content gives dirty 2 and
            // a skip, while a changed content gives dirty 4 and a full run.
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The current registry is read from the same local that the holder is provided
                // under below, so nested content sees the holder in place of the outer registry.
                val local = LocalHolders.SAVEABLE_REGISTRY
                val registry = composer.consume(local) as SaveableRegistry
                val inputs = arrayOf<Any?>(registry)
                val save = SaveLambdas.SAVE
                val restore = RestoreLambda(registry, 1)
                val autoSaver = SaverDefaults.AUTO
                val saver = StateSaver(save, restore)
                val registryChanged = composer.changed(registry)
                var init = composer.rememberedValue()
                // The init lambda is rebuilt only when the registry instance changes or nothing
                // has been remembered yet, so a stable registry keeps the same remembered producer
                // across recompositions.
                if (registryChanged || init === ComposerSentinels.EMPTY) {
                    init = RegistryLambda(23, registry)
                    composer.updateRememberedValue(init)
                }
                // The registry is the only input, so a different registry leads rememberSaveable
                // to a new holder. The saver pairs the shared save lambda with a restore tied to
                // this registry.
                val holder = SaveableRemember.rememberSaveable(inputs, saver, init as Producer, composer, 0, 4) as SaveableHolder
                CommonHelpers.provide(
                    local.provides(holder),
                    LambdaFactory.composableLambda(1863926504, ProviderContentLambda(holder, 9, content), composer),
                    composer,
                    56
                )
            }
            // A null scope means nothing needs restarting. Otherwise the restart block re-invokes
            // with the original changed flags, not the computed dirty ones.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(changed, 8, content)
            }
        }

        @JvmStatic
        fun firstChildOfKind(handle: NodeHandle, kind: Int): ModifierNode? {
            var child = (handle as ModifierNode).node.child
            // The aggregate kind set covers the whole subtree, so a miss here skips the walk
            // entirely.
            if (child != null && (child.aggregateChildKindSet and kind) != 0) {
                while (child != null) {
                    val kindSet = child.kindSet
                    // Stop at the next layout node
                    if ((kindSet and 2) != 0) {
                        return null
                    }
                    // Any shared bit counts, so a kind mask with several bits returns the first
                    // child matching any of them.
                    if ((kindSet and kind) != 0) {
                        return child
                    }
                    child = child.child
                }
            }
            return null
        }

        // The range is half-open, so index == size is rejected, and a size of 0 rejects every
        // index.
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
            }
        }

        // Only the first depth entries of the three arrays are read. Kinds 1 and 2 write a
        // bracketed index, kinds 3 to 5 write a dot and the name (just the dot when the name is
        // null), and other kinds add nothing. For example, kinds [1, 3], indices [0, _] and names
        // [_, "id"] give "$[0].id".
        @JvmStatic
        fun buildPath(depth: Int, kinds: IntArray, names: Array<String?>, indices: IntArray): String {
            val builder = StringBuilder("\$")
            for (index in 0 until depth) {
                val kind = kinds[index]
                if (kind != 1 && kind != 2) {
                    if (kind == 3 || kind == 4 || kind == 5) {
                        builder.append('.')
                        val name = names[index]
                        if (name != null) {
                            builder.append(name)
                        }
                    }
                } else {
                    builder.append('[')
                    builder.append(indices[index])
                    builder.append(']')
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkNonNegative(name: String, value: Long) {
            // Zero passes; only negative values throw, with the name and value in the message.
            if (value < 0L) {
                val builder = StringBuilder()
                builder.append(name).append(" (").append(value).append(") must be >= 0")
                throw IllegalArgumentException(builder.toString())
            }
        }

        @JvmStatic
        fun computeConstraints(constraints: Long, softWrap: Boolean, overflow: Int, width: Float): Long {
            val unbounded = Int.MAX_VALUE
            var maxWidth: Int
            // Width is left unbounded unless wrapping applies (softWrap on, or overflow code 2)
            // and the incoming constraints bound the width.
            if (!softWrap && !OverflowCodes.isSame(overflow, 2) || !ConstraintsCodec.hasBoundedWidth(constraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = ConstraintsCodec.maxWidth(constraints)
            }
            // When the incoming min and max widths differ, the requested width, converted by
            // FloatConversions.toInt, is clamped into them. For example, min 0 and max 500 with a
            // width converting to 320 give 320, while 800 gives 500.
            if (ConstraintsCodec.minWidth(constraints) != maxWidth) {
                maxWidth = RangeHelpers.coerceIn(FloatConversions.toInt(width), ConstraintsCodec.minWidth(constraints), maxWidth)
            }
            val maxHeight = ConstraintsCodec.maxHeight(constraints)
            // The minimum width always ends up 0, and finite widths are capped at 262142. A max
            // width of 300000 becomes 262142, while an unbounded width stays unbounded and uses 0
            // to pick the height limit.
            val minWidth = Math.min(0, 262142)
            val clampedWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = ConstraintsFactory.maxHeightFor(if (clampedWidth == Int.MAX_VALUE) minWidth else clampedWidth)
            // The height is the smaller of the incoming max and the limit ConstraintsFactory
            // allows for the chosen width, and it stays unbounded only when the incoming max
            // height is unbounded.
            val resolvedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
            return ConstraintsFactory.create(minWidth, clampedWidth, Math.min(heightLimit, 0), resolvedHeight)
        }

        @JvmStatic
        fun buildHvcCodecString(
            profileSpace: Int,
            tierFlag: Boolean,
            profileIdc: Int,
            compatibilityFlags: Int,
            constraintBytes: IntArray,
            levelIdc: Int
        ): String {
            // The Locale.US format builds "hvc1.", then the profile-space letter with the decimal
            // profile, the compatibility flags in hex, and the tier letter with the decimal level.
            // For example, space 1, profile 2, flags 6, tier false and level 120 give
            // "hvc1.A2.6.L120".
            val args = arrayOf<Any>(
                PROFILE_SPACE_NAMES[profileSpace],
                profileIdc,
                compatibilityFlags,
                if (tierFlag) 'H' else 'L',
                levelIdc
            )
            val sdkLevel = PlatformInfo.sdkLevel
            val prefix = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", *args)
            val builder = StringBuilder(prefix)
            // Trailing zero constraint bytes are omitted
            var length = constraintBytes.size
            // Each remaining constraint byte adds ".XX" in two-digit hex. With bytes [0xB0, 0, 0,
            // 0, 0, 0], the example above ends in ".B0", and all-zero bytes add nothing.
            while (length > 0 && constraintBytes[length - 1] == 0) {
                length--
            }
            for (index in 0 until length) {
                builder.append(String.format(".%02X", Integer.valueOf(constraintBytes[index])))
            }
            return builder.toString()
        }

        @JvmStatic
        @Throws(GlException::class)
        fun checkGlError() {
            val builder = StringBuilder()
            var hasError = false
            // glGetError reports and clears one pending error per call, so the loop drains them
            // all until it returns 0. The exception is thrown only once, after the drain.
            while (true) {
                val error = GLES20.glGetError()
                if (error == 0) {
                    break
                }
                if (hasError) {
                    builder.append('\n')
                }
                // When GLU has no text for a code, the hex code is used instead. Two pending
                // errors produce two "glError: " lines joined by a newline.
                var message: String? = GLU.gluErrorString(error)
                if (message == null) {
                    message = "error code: 0x" + Integer.toHexString(error)
                }
                builder.append("glError: ")
                builder.append(message)
                hasError = true
            }
            if (hasError) {
                throw GlException(builder.toString())
            }
        }

        @JvmStatic
        @Throws(GlException::class)
        fun checkArgument(message: String, expression: Boolean) {
            // Throws GlException with the given message when the expression is false and does
            // nothing otherwise.
            if (!expression) {
                throw GlException(message)
            }
        }

        @JvmStatic
        fun combineFlows(
            continuation: SuspendContinuation,
            sink: FlowSink,
            arrayFactory: Producer,
            transform: Transformer,
            flows: Array<FlowSource>
        ): Any? {
            // The combine block runs at once, without dispatching, in a scope bound to the
            // caller's continuation and context. If it suspends, the suspension marker is passed
            // up so the caller suspends too; otherwise the block's value is dropped and Unit is
            // returned.
            val block = CombineBlock(null, sink, arrayFactory, transform, flows)
            val scope = ScopedCoroutine(continuation, continuation.context())
            val result = CoroutineStarter.startUndispatched(scope, scope, block)
            if (result === CoroutineMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return UnitValue.INSTANCE
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun computeHkdf(macAlgorithm: String, ikm: ByteArray, salt: ByteArray, info: ByteArray, size: Int): ByteArray {
            // The expand step's counter is a single byte, so output longer than 255 blocks of the
            // MAC length is refused up front.
            val mac = CryptoEngines.MAC.factory.getInstance(macAlgorithm) as Mac
            if (size > mac.macLength * 255) {
                throw GeneralSecurityException("size too large")
            }
            // An empty salt is replaced by an all-zero key of the MAC's length. The extract step
            // then keys the MAC with the salt and hashes the input key material into the
            // pseudorandom key.
            if (salt.isEmpty()) {
                mac.init(SecretKeySpec(ByteArray(mac.macLength), macAlgorithm))
            } else {
                mac.init(SecretKeySpec(salt, macAlgorithm))
            }
            val prk = mac.doFinal(ikm)
            val result = ByteArray(size)
            mac.init(SecretKeySpec(prk, macAlgorithm))
            var block = ByteArray(0)
            var counter = 1
            var offset = 0
            // Each block is the MAC, under the pseudorandom key, of the previous block, then info,
            // then the counter byte; the first previous block is empty. Full blocks are copied
            // while more output is needed, and the last block is cut to fit. For example, a
            // 32-byte MAC with size 40 copies block 1 whole and 8 bytes of block 2.
            while (true) {
                mac.update(block)
                mac.update(info)
                mac.update(counter.toByte())
                block = mac.doFinal()
                if (block.size + offset >= size) {
                    break
                }
                System.arraycopy(block, 0, result, offset, block.size)
                offset += block.size
                counter++
            }
            System.arraycopy(block, 0, result, offset, size - offset)
            return result
        }

        @JvmStatic
        fun toBufferedFlow(flow: FlowSource): BufferedFlow {
            val defaultCapacity = ChannelDefaults.DEFAULT_CAPACITY
            // The default capacity is one less than the larger of 1 and
            // ChannelDefaults.DEFAULT_CAPACITY; a default of 64 gives 63.
            var capacity = (if (1 >= defaultCapacity) 1 else defaultCapacity) - 1
            val suspend = OverflowPolicy.SUSPEND
            // A channel-based flow whose operators can be dropped is fused: its upstream, overflow
            // policy and context are reused. Its own capacity is kept unless it is -3, -2 or 0. In
            // those cases it becomes 0 when the policy is not SUSPEND or the capacity was 0, and
            // otherwise stays the default.
            if (flow is ChannelFlowBase) {
                val upstream = flow.dropChannelOperators()
                if (upstream != null) {
                    val overflow = flow.overflow
                    val requested = flow.capacity
                    if (requested != -3 && requested != -2 && requested != 0) {
                        capacity = requested
                    } else if (overflow != suspend || requested == 0) {
                        capacity = 0
                    }
                    return BufferedFlow(upstream, capacity, overflow, flow.context)
                }
            }
            // Any other flow is wrapped as it is, with the default capacity, the SUSPEND policy
            // and an empty context.
            return BufferedFlow(flow, capacity, suspend, EmptyContext.INSTANCE)
        }

        @JvmStatic
        fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            // All four edges are inclusive, so a point exactly on the right or bottom edge counts
            // as inside; bounds with left greater than right contain no point.
            return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
        }

        @JvmStatic
        fun createFloatBuffer(values: FloatArray): FloatBuffer {
            // Each float takes four bytes in a direct, native-order buffer. put leaves the
            // position at the end, so flip resets it to 0 with the limit at the last value,
            // letting readers see every value.
            return (ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(values) as Buffer).flip() as FloatBuffer
        }

        // This uses the same codes as toBlendMode, but only where PorterDuff has a match: 12 gives
        // ADD and 13 gives MULTIPLY. Codes 18 to 28 and unknown codes fall back to SRC_OVER.
        @JvmStatic
        fun toPorterDuffMode(mode: Int): PorterDuff.Mode {
            val result: PorterDuff.Mode
            if (isSameInt.isSameInt(mode, 0)) {
                result = PorterDuff.Mode.CLEAR
            } else if (isSameInt.isSameInt(mode, 1)) {
                result = PorterDuff.Mode.SRC
            } else if (isSameInt.isSameInt(mode, 2)) {
                result = PorterDuff.Mode.DST
            } else if (isSameInt.isSameInt(mode, 3)) {
                result = PorterDuff.Mode.SRC_OVER
            } else if (isSameInt.isSameInt(mode, 4)) {
                result = PorterDuff.Mode.DST_OVER
            } else if (isSameInt.isSameInt(mode, 5)) {
                result = PorterDuff.Mode.SRC_IN
            } else if (isSameInt.isSameInt(mode, 6)) {
                result = PorterDuff.Mode.DST_IN
            } else if (isSameInt.isSameInt(mode, 7)) {
                result = PorterDuff.Mode.SRC_OUT
            } else if (isSameInt.isSameInt(mode, 8)) {
                result = PorterDuff.Mode.DST_OUT
            } else if (isSameInt.isSameInt(mode, 9)) {
                result = PorterDuff.Mode.SRC_ATOP
            } else if (isSameInt.isSameInt(mode, 10)) {
                result = PorterDuff.Mode.DST_ATOP
            } else if (isSameInt.isSameInt(mode, 11)) {
                result = PorterDuff.Mode.XOR
            } else if (isSameInt.isSameInt(mode, 12)) {
                result = PorterDuff.Mode.ADD
            } else if (isSameInt.isSameInt(mode, 14)) {
                result = PorterDuff.Mode.SCREEN
            } else if (isSameInt.isSameInt(mode, 15)) {
                result = PorterDuff.Mode.OVERLAY
            } else if (isSameInt.isSameInt(mode, 16)) {
                result = PorterDuff.Mode.DARKEN
            } else if (isSameInt.isSameInt(mode, 17)) {
                result = PorterDuff.Mode.LIGHTEN
            } else if (isSameInt.isSameInt(mode, 13)) {
                result = PorterDuff.Mode.MULTIPLY
            } else {
                result = PorterDuff.Mode.SRC_OVER
            }

            return result
        }

        @JvmStatic
        fun toExtractedText(state: text_input_state): ExtractedText {
            val extracted = ExtractedText()
            val text = state.source.text
            extracted.text = text
            // The full text is reported from offset 0, and a partialStartOffset of -1 tells the
            // input method that the whole text is being sent, not a changed range.
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = state.selection
            extracted.selectionStart = TextSelectionRange.start(selection)
            extracted.selectionEnd = TextSelectionRange.end(selection)
            // Flag 1 (single line) is set only when the text has no newline.
            extracted.flags = if (!StringHelpers.containsChar(state.source.text, '\n')) 1 else 0
            return extracted
        }

        @JvmStatic
        fun deleteRecursively(store: FileStore, path: FileSystemPath) {
            // A missing directory is treated as already empty, so the call returns quietly.
            val children: List<*> = try {
                store.listChildren(path)
            } catch (e: FileNotFoundException) {
                return
            }

            var failure: IOException? = null

            // Subdirectories are emptied before each child is deleted. An IOException on one child
            // does not stop the loop; the first one is kept and rethrown after every child has
            // been tried. The path itself is not deleted, only its contents.
            for (child in children) {
                try {
                    if (store.metadata(child as FileSystemPath).isDirectory) {
                        deleteRecursively(store, child)
                    }
                    store.delete(child)
                } catch (e: IOException) {
                    if (failure == null) {
                        failure = e
                    }
                }
            }

            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun systemServiceOf(context: Context, serviceClass: Class<*>): Any? {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 23 on, the platform resolves the class directly. Below that, the class is
            // looked up in LegacyServiceNames.SERVICES, and a class missing from that map yields
            // null.
            if (sdkInt >= 23) {
                return ContextApi23.getSystemService(context, serviceClass)
            }
            val serviceName: String? = if (sdkInt >= 23) {
                ContextApi23.getSystemServiceName(context, serviceClass)
            } else {
                LegacyServiceNames.SERVICES.get(serviceClass) as String?
            }
            return if (serviceName != null) context.getSystemService(serviceName) else null
        }

        @JvmStatic
        fun findSerializer(owner: Any, vararg arguments: SerializerHandle): SerializerHandle? {
            var serializer: SerializerHandle? = null
            try {
                // The parameter list is one SerializerHandle per argument, so a call with two
                // arguments looks for serializer(SerializerHandle, SerializerHandle).
                // getDeclaredMethod sees only methods declared on the owner's own class, not
                // inherited ones.
                val types: Array<Class<*>> = if (arguments.isEmpty()) {
                    arrayOf()
                } else {
                    Array(arguments.size) { SerializerHandle::class.java }
                }
                val value = owner.javaClass.getDeclaredMethod("serializer", *types).invoke(owner, *arguments)
                if (value is SerializerHandle) {
                    serializer = value
                }
            } catch (e: NoSuchMethodException) {
            } catch (e: InvocationTargetException) {
                val cause = e.cause
                if (cause != null) {
                    throw InvocationTargetException(cause, cause.message ?: e.message)
                }
                throw e
            }
            return serializer
        }

        @JvmStatic
        fun isIndexedKind(kind: Int): Boolean {
            // These are the same two kinds that buildPath writes as bracketed indices.
            return kind == 1 || kind == 2
        }

        @JvmStatic
        fun dimensionOf(value: Float): DimensionValue {
            val level = ScaleConfig.level
            // The value is wrapped unchanged.
            return DimensionValue(value)
        }

        @JvmStatic
        fun resumeTask(task: QueuedTask, continuation: SuspendContinuation, undispatched: Boolean) {
            // The state is taken once and used for both checks. An exceptional state resumes with
            // a failure result, and any other state resumes with the task's successful result.
            val state = task.takeState()
            val exception = task.exceptionalResult(state)
            val result: Any? = if (exception != null) {
                Results.failure(exception)
            } else {
                task.successfulResult(state)
            }
            // When resuming undispatched, the delegate's thread-context elements are installed for
            // the duration of resumeWith. They are restored afterwards unless a tracker is present
            // and reports that the context must not be cleared yet.
            if (undispatched) {
                val dispatched = continuation as DispatchedResumable
                val delegate = dispatched.delegate
                val context = delegate.context()
                val oldValue = ThreadContexts.update(context, dispatched.countOrElement)
                val tracker: UndispatchedTracker? = if (oldValue !== ThreadContexts.NO_ELEMENTS) {
                    UndispatchedSupport.attach(delegate, context, oldValue)
                } else {
                    null
                }
                try {
                    delegate.resumeWith(result)
                } finally {
                    if (tracker == null || tracker.clearThreadContext()) {
                        ThreadContexts.restore(context, oldValue)
                    }
                }
            } else {
                // The dispatched path resumes through the continuation itself, which decides where
                // the delegate runs.
                continuation.resumeWith(result)
            }
        }
    }
}
