/*
 * Standalone helpers share this file's facade: a fine-level log line, a serial descriptor builder,
 * a density remembered across compositions, a parser for protection-system header boxes and a
 * suspending database transaction runner. They share no state. Each one checks its input first and
 * rejects bad input, either by returning null or by throwing, rather than returning partial
 * results.
 */
@file:JvmName("TimestampUtil")
@file:JvmMultifileClass

package unnamed

import java.util.UUID
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The library parts of the R8-merged TimestampUtil (okhttp's task log line, kotlinx-serialization's
// descriptor builder, Compose's remembered fling density, Media3's PSSH atom parser, room-ktx's
// withTransaction), moved here from TimestampUtil.kt unchanged; nothing in the app calls them.

fun logMessage(event: LogEvent, tag: LogTag, s: String) {
    // The %-22s pads the message to 22 characters, so the event names that follow line up in the
    // log.
    AppLogger.logger.fine(tag.name + " " + "%-22s".format(s) + ": " + event.name)
}

fun createSerialDescriptor(serialName: String, kind: RoomSqlFactory, serialDescriptors: Array<SerialDescriptor>, builder: Callback): SerialDescriptorImpl {
    // Blank names and the class kind are both rejected before the builder runs.
    if (StringUtils.isBlank(serialName)) throw IllegalArgumentException("Blank serial names are prohibited".toString())
    if (kind.equals(ClassStructureKind)) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead".toString())
    val serialClassBuilder = SerialClassBuilder(serialName)
    builder.invoke(serialClassBuilder)
    // The element count is taken from the names the builder added.
    return SerialDescriptorImpl(serialName, kind, serialClassBuilder.elementNames.size, ArrayUtils.toList(serialDescriptors), serialClassBuilder)
}

fun rememberLocalDensity(composer: Composer): RememberedDensity {
    val provider = composer.consume(UiLocals.DENSITY) as DensityProvider
    val densityChanged = composer.changedValue(provider.density())
    var state = composer.rememberedValue()
    val empty = Composer.EMPTY
    // A new holder is made when the density changes or nothing is remembered yet. The second
    // remembered slot is then rebuilt because the holder instance changed.
    if (densityChanged || state === empty) {
        state = DensityHolder(DensityState(provider))
        composer.updateRememberedValue(state)
    }
    val holder = state as DensityHolder
    val holderChanged = composer.changedInstance(holder)
    var remembered = composer.rememberedValue()
    if (holderChanged || remembered === empty) {
        remembered = RememberedDensity(holder)
        composer.updateRememberedValue(remembered)
    }
    return remembered as RememberedDensity
}

fun parsePsshBox(bs: ByteArray): TaggedTuple? {
    val reader = ByteReader(bs)
    // The header needs 4 bytes of size, 4 of type, 4 of version and flags, 16 of system id and 4
    // of data size, which is 32 bytes. A shorter buffer is rejected at once.
    if (reader.limit < 32) return null
    reader.setPosition(0)
    val remaining = reader.bytesLeft()
    val size = reader.readInt()
    // The declared size must equal the whole buffer, so both truncated boxes and boxes with
    // trailing bytes are rejected.
    if (size != remaining) {
        Util.warn("PsshAtomUtil", "Advertised atom size ($size) does not match buffer size: $remaining")
        return null
    }
    val type = reader.readInt()
    if (type != 1886614376) {
        ComposeEndHelper.logValue(type, "Atom type is not pssh: ", "PsshAtomUtil")
        return null
    }
    val fullAtom = reader.readInt()
    val version = VersionUtils.parseVersion(fullAtom)
    // Only versions 0 and 1 pass.
    if (version > 1) {
        ComposeEndHelper.logValue(version, "Unsupported pssh version: ", "PsshAtomUtil")
        return null
    }
    val uuid = UUID(reader.readLong(), reader.readLong())
    if (version == 1) {
        val keyIdCount = reader.readUnsignedIntToInt()
        val keyIds = arrayOfNulls<UUID>(keyIdCount)
        var i = 0
        while (i < keyIdCount) {
            val idMsb = reader.readLong()
            val idLsb = reader.readLong()
            keyIds[i] = UUID(idMsb, idLsb)
            i++
        }
    }
    val dataSize = reader.readUnsignedIntToInt()
    val left = reader.bytesLeft()
    // The data must use up exactly the bytes that are left.
    if (dataSize != left) {
        Util.warn("PsshAtomUtil", "Atom data size ($dataSize) does not match the bytes left: $left")
        return null
    }
    val data = ByteArray(dataSize)
    reader.readBytes(data, 0, dataSize)
    return TaggedTuple(uuid, version, data, 12)
}

fun getPsshData(uuid: UUID, bs: ByteArray): ByteArray? {
    val box = parsePsshBox(bs) ?: return null
    val u = box.key as UUID
    // The payload is returned only for the expected system id. A parse failure or a different id
    // gives null.
    if (!uuid.equals(u)) {
        Util.warn("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + u + ".")
        return null
    }
    return box.payload as ByteArray
}

suspend fun withTransaction(cm: DatabaseDao, block: Callback): Any? {
    val transactionBlock = TransactionBlock(cm, block, null)
    // Reuse the dispatcher of a transaction already bound to this coroutine.
    val element = coroutineContext[TransactionElement.Key]
    val dispatcher = element?.dispatcher
    if (dispatcher != null) {
        return RoomCalls.withContext(dispatcher, transactionBlock)
    }
    val context = coroutineContext
    // Outside a transaction, the coroutine suspends while the database's transaction executor runs
    // the block. If the executor refuses the task, the continuation is cancelled with an
    // IllegalStateException that carries the rejection as its cause.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val pending = ContinuationHandle(1, Util.intercepted(continuation))
        pending.initCancellability()
        try {
            cm.transactionExecutor.execute(TransactionRunnable(context, pending, cm, transactionBlock))
        } catch (e: RejectedExecutionException) {
            pending.cancel(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
        }
        pending.getResult()
    }
}
