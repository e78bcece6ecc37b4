package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Color
import android.os.BadParcelableException
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.util.Xml
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.LayoutWeightElement
import com.welremex.R
import com.welremex.data.account.TvProfile
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class AppUtils {
    companion object {
        @JvmField
        var checkUnitType: Boolean = true

        @JvmField
        val positiveInfinity1: Vector1 = Vector1(Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity2: Vector2 = Vector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity3: Vector3 =
            Vector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity4: Vector4 = Vector4(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
        )

        @JvmField
        val negativeInfinity1: Vector1 = Vector1(Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity2: Vector2 = Vector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity3: Vector3 =
            Vector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity4: Vector4 = Vector4(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )

        @JvmField
        val parcelableTypes: Array<Class<*>> = arrayOf(
            Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java,
            Binder::class.java, Size::class.java, SizeF::class.java
        )

        @JvmField
        val lock: Any = Any()

        @JvmField
        val standardEasing: BezierEasing = BezierEasing(0.16F, 0.10F, 0.08F, 0.10F)

        @JvmField
        val emptyTypes: Array<Type> = arrayOf()

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkNotPrimitive(type: Type) {
            // Primitive classes such as int throw IllegalArgumentException, and generic types
            // pass.
            if (type is Class<*> && type.isPrimitive) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, this allows index == size, as an insertion point.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds outside 0..size throw IndexOutOfBoundsException first. An inverted range
            // inside the bounds throws IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            require(fromIndex <= toIndex) { "fromIndex: $fromIndex > toIndex: $toIndex" }
        }

        @JvmStatic
        fun toIntChecked(value: Long): Int {
            val result = value.toInt()
            // A value outside Int range changes on the round trip and throws
            // IllegalArgumentException; for example, 2147483648 becomes -2147483648.
            require(result.toLong() == value) { "Out of range: $value" }
            return result
        }

        // Runs the store's steps one after another on its dispatcher.
        @JvmStatic
        suspend fun runStoreSteps(store: DispatchedStore, timestamp: Long) {
            // Each withContext returns only after its step finishes, so the steps run strictly in
            // the order 5, 6, 0, 1, 2, 3; step 4 is not run here.
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 5))
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 6))
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 0))
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 1))
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 2))
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 3))
        }

        @JvmStatic
        fun checkEndIndex(index: Int, size: Int) {
            // Only the upper bound is checked, so negative values pass.
            if (index > size) {
                throw IndexOutOfBoundsException("toIndex ($index) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun readCompositionLocal(node: LocalConsumerNode, key: LocalKey): Any? {
            // Reading requires an attached node; otherwise failState reports it.
            if (!(node as UiNode).node.attached) {
                NodeSupport.failState(
                    "Cannot read CompositionLocal because the Modifier node is not currently attached."
                )
                throw NullPointerException()
            }
            val locals = getLayoutNode(node).locals as LocalMap
            return NodeSupport.readLocal(locals, key)
        }

        @JvmStatic
        fun formatDateString(value: String): String? {
            @Suppress("UNUSED_VARIABLE")
            val table = LongTables.values
            // Input that does not parse as a Long gives null, and the number is taken as epoch
            // milliseconds.
            val timestamp = value.toLongOrNull() ?: return null
            // Values of at most 10 characters are formatted in UTC and longer ones in the device
            // zone, so "0" gives "1 Jan 1970".
            val dateOnly = value.trim().toString().length <= 10
            val pattern = "d MMM yyyy"
            // Locale.ENGLISH keeps month abbreviations in English whatever the device language.
            val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
            if (dateOnly) {
                formatter.timeZone = TimeZone.getTimeZone("UTC")
            }
            return formatter.format(Date(timestamp))
        }

        /**
         * Returns true if `a` and `b` are equal.
         */
        @JvmStatic
        fun typesEqual(a: Type, b: Type): Boolean {
            if (a === b) {
                return true
            } else if (a is Class<*>) {
                // Class already specifies equals().
                return a == b
            } else if (a is ParameterizedType) {
                if (b !is ParameterizedType) return false

                // Check ownerType, rawType, and actualTypeArguments.
                val ownerEquals = a.ownerType === b.ownerType || (a.ownerType != null && a.ownerType == b.ownerType)
                val rawEquals = a.rawType == b.rawType
                val argsEquals = Arrays.equals(a.actualTypeArguments, b.actualTypeArguments)
                return ownerEquals && rawEquals && argsEquals
            } else if (a is GenericArrayType) {
                if (b !is GenericArrayType) return false

                return typesEqual(a.genericComponentType, b.genericComponentType)
            } else if (a is WildcardType) {
                if (b !is WildcardType) return false

                return Arrays.equals(a.upperBounds, b.upperBounds) && Arrays.equals(a.lowerBounds, b.lowerBounds)
            } else if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) return false
                // Type variables are equal only when they share a generic declaration and a name.
                return a.genericDeclaration === b.genericDeclaration && a.name == b.name
            } else {
                return false
            }
        }

        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun isEqualInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun readBigEndianInt(b: ByteArray): Int {
            require(b.size >= 4) { "array too small: ${b.size} < 4" }
            // The first byte is not masked because shl 24 shifts its sign bits out. Bytes 01 02 03
            // 04 give 0x01020304, and only the first four bytes are read.
            return b[0].toInt() shl 24 or (b[1].toInt() and 0xFF shl 16) or (b[2].toInt() and 0xFF shl 8) or (b[3].toInt() and 0xFF)
        }

        /**
         * Returns the generic form of toResolve as seen from rawType: with rawType ArrayList and
         * toResolve List it gives List<E>. If toResolve is not found, the raw class toResolve is
         * returned.
         */
        @JvmStatic
        fun getGenericSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type {
            if (toResolve == rawType) {
                return context
            }

            // The target is an interface: search the directly implemented interfaces.
            if (toResolve.isInterface) {
                // Only directly listed interfaces are compared. An inherited interface is reached
                // by recursing into the interface that extends it.
                val rawTypes = rawType.interfaces
                var i = 0
                val length = rawTypes.size
                while (i < length) {
                    if (rawTypes[i] == toResolve) {
                        return rawType.genericInterfaces[i]
                    } else if (toResolve.isAssignableFrom(rawTypes[i])) {
                        return getGenericSupertype(rawType.genericInterfaces[i], rawTypes[i], toResolve)
                    }
                    i++
                }
            }

            // check our supertypes
            if (!rawType.isInterface) {
                // Interfaces have no superclass chain; for classes the walk stops at Object.
                var current = rawType
                while (current !== Any::class.java) {
                    val rawSupertype = current.superclass
                    if (rawSupertype == toResolve) {
                        return current.genericSuperclass
                    } else if (toResolve.isAssignableFrom(rawSupertype)) {
                        return getGenericSupertype(current.genericSuperclass, rawSupertype, toResolve)
                    }
                    current = rawSupertype
                }
            }

            return toResolve
        }

        @JvmStatic
        fun adjustLineForOffset(layout: Layout, o: Int, roundDown: Boolean): Int = when {
            o <= 0 -> 0
            o >= layout.text.length -> layout.lineCount - 1
            else -> {
                val l = layout.getLineForOffset(o)
                when {
                    layout.getLineStart(l) == o -> if (roundDown) l - 1 else l
                    layout.getLineEnd(l) == o -> if (roundDown) l else l + 1
                    else -> l
                }
            }
        }

        @JvmStatic
        fun requireFrameClock(context: ContextMap): FrameClock {
            return context.lookup(UiConstants.frameClockKey)
                    as FrameClock?
                ?: error("A MonotonicFrameClock is not available in this CoroutineContext." +
                    " Callers should supply an appropriate MonotonicFrameClock using withContext.")
        }

        @JvmStatic
        fun getActualTypeArgument(index: Int, type: ParameterizedType): Type {
            val actualTypeArgs = type.actualTypeArguments
            require(index in actualTypeArgs.indices) { "Index $index not in range [0,${actualTypeArgs.size}) for $type" }
            val actualTypeArg = actualTypeArgs[index]
            // A wildcard argument is replaced by its first upper bound, so List<? extends Foo>
            // gives Foo and List<?> gives Object.
            return if (actualTypeArg is WildcardType) actualTypeArg.upperBounds[0] else actualTypeArg
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): Intent? {
            // No declared parent gives null, and an unknown component throws
            // NameNotFoundException.
            val parentActivity = getParentActivityNameOrSkip(context, componentName) ?: return null

            val parentActivityName = ComponentName(
                componentName.packageName,
                parentActivity
            )
            return if (getParentActivityNameOrSkip(context, parentActivityName) == null) {
                // The parent has no parent of its own: start it as a main activity.
                Intent.makeMainActivity(parentActivityName)
            } else {
                Intent().setComponent(parentActivityName)
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityNameOrSkip(
            context: Context,
            componentName: ComponentName
        ): String? {
            val packageManager = context.packageManager
            val sdk = Build.VERSION.SDK_INT
            val flags = if (sdk >= 29) {
                269222528
            } else if (sdk >= 24) {
                787072
            } else {
                640
            }

            // First we check in the new attribute.
            val activityInfo =
                packageManager.getActivityInfo(componentName, flags)
            // The manifest parentActivityName attribute wins over the meta-data.
            val parentActivity = activityInfo.parentActivityName
            if (parentActivity != null) {
                return parentActivity
            }

            // Fall back to the .parent meta-data.
            val metaData = activityInfo.metaData ?: return null

            val parentClassName =
                metaData.getString("android.support.PARENT_ACTIVITY") ?: return null

            // A leading '.' means the name is relative to the package.
            return if (parentClassName[0] == '.') {
                // For example, ".Home" in package com.example gives com.example.Home.
                context.packageName + parentClassName
            } else {
                parentClassName
            }
        }

        @JvmStatic
        fun getPoolingContainerHolder(view: View): PoolingHolder {
            // The holder is created once and kept in a view tag, so later calls on the same view
            // return the same one.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingHolder?
            if (holder == null) {
                holder = PoolingHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        /** If {@code type} is a [Class] object, that's just returned. Otherwise it's the raw class of the type, if available, or else an exception is thrown.*/
        @JvmStatic
        fun getRawClass(type: Type?): Class<*> {
            // null throws NullPointerException with the message "type == null".
            Objects.requireNonNull(type, "type == null")
            return when (type) {
                is Class<*> -> {
                    type
                }
                is ParameterizedType -> {
                    val rawType = type.rawType
                    if (rawType !is Class<*>) {
                        throw IllegalArgumentException()
                    }
                    rawType
                }
                is GenericArrayType -> {
                    val componentType = type.genericComponentType
                    // An empty array is created only to get its class, so List<String>[] gives
                    // List[].
                    java.lang.reflect.Array.newInstance(getRawClass(componentType), 0).javaClass
                }
                is TypeVariable<*> -> {
                    // A type variable has no single raw class, so Object is used.
                    Any::class.java
                }
                is WildcardType -> {
                    // A wildcard uses its first upper bound: `? extends Number` gives Number and
                    // `? super Integer` gives Object.
                    getRawClass(type.upperBounds[0])
                }
                else -> {
                    val className = type!!.javaClass.name
                    throw IllegalArgumentException(
                        "Expected a Class, ParameterizedType, or " +
                            "GenericArrayType, but <$type> is of type $className"
                    )
                }
            }
        }

        /**
         * Resolves the [Map] supertype of [type], whose raw class is [supertype].
         */
        @JvmStatic
        fun getMapType(type: Type, supertype: Class<*>): Type? {
            // supertype must be Map or a subtype of it; anything else throws
            // IllegalArgumentException.
            if (!Map::class.java.isAssignableFrom(supertype)) {
                throw IllegalArgumentException()
            }
            return resolveTypeVariable(type, supertype, getGenericSupertype(type, supertype, Map::class.java))
        }

        /**
         * Every registered handler is called first. After that, the exception always reaches the
         * current thread's uncaught handler as well, even when a handler succeeded.
         */
        @JvmStatic
        fun handleCoroutineException(context: ContextMap, exception: Throwable) {
            @Suppress("UNCHECKED_CAST")
            for (handler in HandlerRegistry.handlers as List<ExceptionHandler>) {
                try {
                    handler.handle(context, exception)
                } catch (t: Throwable) {
                    val reported: Throwable
                    // A handler that rethrows the same exception has it reported as is. Any other
                    // failure is wrapped, with the original exception added as suppressed.
                    if (exception === t) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", t)
                        reported.addSuppressed(exception)
                    }
                    // Use thread's handler if custom handler failed to handle exception
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, reported)
                }
            }
            // Any failure while attaching the context is ignored, so the final report still
            // happens.
            try {
                exception.addSuppressed(ContextDiagnostic(context))
            } catch (ignored: Throwable) {
            }
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        /**
         * Returns true if the {@code type} contains any type variable.
         */
        @JvmStatic
        fun containsTypeVariable(type: Type?): Boolean {
            // A wildcard counts as containing a type variable whatever its bounds. null or an
            // unknown Type implementation throws IllegalArgumentException.
            when (type) {
                is Class<*> ->
                    return false
                is ParameterizedType -> {
                    for (typeParameter in type.actualTypeArguments) {
                        if (containsTypeVariable(typeParameter)) {
                            return true
                        }
                    }
                    return false
                }
                is GenericArrayType ->
                    return containsTypeVariable(type.genericComponentType)
                is TypeVariable<*> ->
                    return true
                is WildcardType ->
                    return true
                else -> {
                    val className = if (type == null) "null" else type.javaClass.name
                    throw IllegalArgumentException(
                        "Expected a Class, ParameterizedType, or " +
                            "GenericArrayType, but <$type> is of type $className"
                    )
                }
            }
        }

        @JvmStatic
        fun indexOfInRange(array: IntArray, element: Int, startIndex: Int, endIndex: Int): Int {
            // endIndex is exclusive and the range is not checked against the array size; no match
            // gives -1.
            for (index in startIndex until endIndex) {
                if (array[index] == element) {
                    return index
                }
            }
            return -1
        }

        @JvmStatic
        fun containsAnnotation(annotations: Array<Annotation>, annotationClass: Class<*>): Boolean {
            for (annotation in annotations) {
                if (annotationClass.isInstance(annotation)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun AccountScreen(changed: Int, composer: Composer) {
            composer.startRestartGroup(1594004991)
            // With no parameters, this may skip whenever changed is 0 and the composer allows
            // skipping.
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val accountState = StateOps.collect(AppState.accountStateShared, composer)
                val focus = composer.consume(AccountUi.localFocus) as FocusRegistry
                val actionFocus = focus.requester("account:action")
                composer.startReplaceGroup(-2097880049)
                // The single-element arrays are remembered holders shared with the focus task and
                // the move callback. They live as long as this group stays in the composition, and
                // changing an element does not trigger recomposition.
                var handledSlot = composer.rememberedValue()
                val empty = Slots.empty
                if (handledSlot === empty) {
                    handledSlot = booleanArrayOf(false)
                    composer.updateRememberedValue(handledSlot)
                }
                val handled = handledSlot as BooleanArray
                composer.endGroup(false)
                composer.startReplaceGroup(-2097878392)
                var lastMoveSlot = composer.rememberedValue()
                if (lastMoveSlot === empty) {
                    lastMoveSlot = longArrayOf(0L)
                    composer.updateRememberedValue(lastMoveSlot)
                }
                val lastMoveAt = lastMoveSlot as LongArray
                composer.endGroup(false)
                val state = accountState.value as AppStatus
                // The focus task is relaunched only when this key changes. A profile maps to
                // "member" or "free" and any other state to its class name, so updates within the
                // same kind of state keep the running task.
                val stateKey = if (state is ConnectedStatus) {
                    if (state.profile.isMember) "member" else "free"
                } else {
                    state.javaClass.simpleName
                }
                composer.startReplaceGroup(-2097871698)
                var firstPassSlot = composer.rememberedValue()
                if (firstPassSlot === empty) {
                    firstPassSlot = booleanArrayOf(true)
                    composer.updateRememberedValue(firstPassSlot)
                }
                val firstPass = firstPassSlot as BooleanArray
                composer.endGroup(false)
                composer.startReplaceGroup(-2097869314)
                // The task is rebuilt whenever a captured holder or the focus target changes
                // instance, so it never holds earlier references.
                val focusInvalid = composer.changedInstance(firstPass) or composer.changedInstance(focus) or
                    composer.changedInstance(lastMoveAt) or composer.changedInstance(handled) or
                    composer.changed(actionFocus)
                var focusTaskSlot = composer.rememberedValue()
                if (focusInvalid || focusTaskSlot === empty) {
                    focusTaskSlot = AccountFocusTask(firstPass, focus, lastMoveAt, handled, actionFocus, null)
                    composer.updateRememberedValue(focusTaskSlot)
                }
                val focusTask = focusTaskSlot as Function2<*, *, *>
                composer.endGroup(false)
                ComposeUtil.launchedEffect(composer, focusTask, stateKey)
                composer.startReplaceGroup(-2097848252)
                var startTaskSlot = composer.rememberedValue()
                // This is created once and keyed on Unit, so the start task runs once per entry
                // into the composition and is not restarted by state changes.
                if (startTaskSlot === empty) {
                    startTaskSlot = AccountStartTask(2, null)
                    composer.updateRememberedValue(startTaskSlot)
                }
                val startTask = startTaskSlot as Function2<*, *, *>
                composer.endGroup(false)
                ComposeUtil.launchedEffect(composer, startTask, Unit)
                val root = EmptyModifier.INSTANCE
                val scrolled = LayoutOps.scroll(
                    androidx.compose.foundation.layout.c.c,
                    LayoutOps.rememberScroll(composer)
                )
                composer.startReplaceGroup(-2097844326)
                val moveInvalid = composer.changedInstance(handled) or composer.changedInstance(lastMoveAt)
                var moveSlot = composer.rememberedValue()
                if (moveInvalid || moveSlot === empty) {
                    moveSlot = FocusMoveCallback(handled, 0, lastMoveAt)
                    composer.updateRememberedValue(moveSlot)
                }
                val onFocusMove = moveSlot as Function1<*, *>
                composer.endGroup(false)
                val focused = androidx.compose.ui.focus.a.c(scrolled, onFocusMove)
                val horizontal = 40f
                val padded = androidx.compose.foundation.layout.a.k(focused, horizontal, 14f, horizontal, 24f)
                val columnPolicy = Columns.measurePolicy(Arrangements.verticalTop, UiConstants.alignStart, composer, 0)
                val hash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = UiNodes.materialize(composer, padded)
                val constructor = NodeSetters.constructor
                // Nodes can only be emitted into a UiApplier; any other applier is reported
                // through invalidApplier.
                if (composer.applier !is UiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                // A new node is created on first composition. On later passes the existing node is
                // reused and only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, NodeSetters.setPolicy, columnPolicy)
                Updaters.set(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setHash
                // The compound key hash is written only when inserting or when it differs from the
                // remembered one.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashUpdates.update(hash, composer, hash, setHash)
                }
                Updaters.set(composer, NodeSetters.setModifier, materialized)
                Widgets.sectionHeader("person", "Account", "Your ChannelBox account on this TV.", composer, 438)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.h(root, 12f))
                val current = accountState.value as AppStatus
                // Each state branch has its own group key, so switching states replaces the slots
                // instead of reusing another branch's.
                if (current == StateLoading.INSTANCE) {
                    composer.startReplaceGroup(-815725847)
                    val style = TextStyles.body
                    Texts.text(
                        "Loading\u2026", null, Palette.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 390, 1572864, 65530
                    )
                    composer.endGroup(false)
                } else if (current is StateMessage) {
                    composer.startReplaceGroup(-2104519960)
                    MessageText(current.message, actionFocus, composer, 0)
                    composer.endGroup(false)
                } else if (current == OfflineStatus) {
                    composer.startReplaceGroup(-2104517855)
                    // No connection uses ErrorBody with a null failure; 6 marks that argument as
                    // static.
                    ErrorBody(null, actionFocus, composer, 6)
                    composer.endGroup(false)
                } else if (current is StateFailed) {
                    composer.startReplaceGroup(-2104515906)
                    ErrorBody(current, actionFocus, composer, 0)
                    composer.endGroup(false)
                } else if (current == StateEmpty.INSTANCE) {
                    composer.startReplaceGroup(-2104514149)
                    AccountSection(actionFocus, composer, 0)
                    composer.endGroup(false)
                } else {
                    // States not handled above throw NoWhenBranchMatchedException after the empty
                    // group is closed, which keeps the groups balanced.
                    if (current !is ConnectedStatus) {
                        composer.startReplaceGroup(-2104525198)
                        composer.endGroup(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-2104512374)
                    if (current.profile.isMember) {
                        composer.startReplaceGroup(-2104511651)
                        MemberContent(current, actionFocus, composer, 0)
                    } else {
                        composer.startReplaceGroup(-2104510917)
                        ProfileDetails(current, actionFocus, composer, 0)
                    }
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = AccountRestart(changed, 5)
            }
        }

        @JvmStatic
        fun isUnitType(type: Type): Boolean {
            // With checkUnitType cleared, this is false for every type, Unit included.
            val check = checkUnitType
            if (check) {
                return type === Unit::class.java
            }
            return false
        }

        @JvmStatic
        fun animatableOf(value: Float): AnimatedValue =
            AnimatedValue(value, VectorConverters.forFloat, 0.01f, 8)

        @JvmStatic
        fun methodError(
            method: Method,
            cause: Exception?,
            message: String,
            vararg args: Any?,
        ): IllegalArgumentException {
            // message is a String.format pattern. The class's simple name and the method name are
            // appended, as in "for method Api.getUser".
            val formatted = String.format(message, *args)
            return IllegalArgumentException(
                formatted + "\n    for method " + method.declaringClass.simpleName + "." + method.name,
                cause
            )
        }

        @JvmStatic
        fun DrawWithModifier(modifier: UiModifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-932836462)
            var dirty = changed
            // Each parameter owns a bit field in changed. For the first parameter, 2 means
            // unchanged and 4 means changed. When the caller left the field at 0, the composer is
            // asked and its answer is merged in.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDraw)) 32 else 16)
            }
            // 0x13 covers the force bit and the low bit of each parameter's field. 18 (2 + 16)
            // means both parameters are known unchanged and nothing forces a run, which is the
            // only case where skipping is allowed.
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                Spacers.spacer(composer, androidx.compose.ui.draw.a.a(modifier, onDraw))
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = RestartBlock(modifier, onDraw, changed, 2)
            }
        }

        /**
         * The parameter description is appended in parentheses before formatting, so the format
         * arguments apply to the whole message.
         */
        @JvmStatic
        fun parameterError(
            method: Method,
            parameterIndex: Int,
            detailMessageFormat: String,
            vararg detailMessageArgs: Any?,
        ): IllegalArgumentException =
            methodError(
                method,
                null,
                detailMessageFormat.plus(" (")
                    .plus(
                        RuntimePlatform.instance.describeParameter(method, parameterIndex)
                    )
                    .plus(')'),
                *detailMessageArgs,
            )

        @JvmStatic
        fun FreeAccountBadge(changed: Int, composer: Composer) {
            composer.startRestartGroup(-143580317)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed("Free account")) 4 else 2) or changed
            }
            // With one parameter the mask is 3 and the unchanged value is 2.
            if ((dirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerVertically = UiConstants.alignCenterVertically
                val root = EmptyModifier.INSTANCE
                val rowPolicy = Rows.measurePolicy(Arrangements.horizontalStart, centerVertically, composer, 48)
                val hash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = UiNodes.materialize(composer, root)
                val constructor = NodeSetters.constructor
                if (composer.applier !is UiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, NodeSetters.setPolicy, rowPolicy)
                Updaters.set(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashUpdates.update(hash, composer, hash, setHash)
                }
                Updaters.set(composer, NodeSetters.setModifier, materialized)
                val dot = Clipping.clip(androidx.compose.foundation.layout.c.n(root, 9f), Shapes.circle)
                val positive = Palette.positive
                Boxes.box(ComposeModifiers.background(dot, positive, RectShapes.rectangle), composer, 0)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.q(root, 8f))
                val style = TextStyles.body
                Texts.text(
                    "Connected", null, positive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(style, 0L, 0L, FontWeights.strong, null, null, 0L, 0L, null, null, 16777211),
                    composer, 390, 0, 65530
                )
                Texts.text(
                    "  \u00b7  Free account", null, Palette.secondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 384, 1572864, 65530
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = AccountRestart(changed, 0)
            }
        }

        @JvmStatic
        fun parameterErrorWithCause(
            method: Method,
            e: Exception?,
            parameterIndex: Int,
            detailMessageFormat: String,
            vararg detailMessageArgs: Any?,
        ): IllegalArgumentException =
            methodError(
                method,
                e,
                detailMessageFormat.plus(" (")
                    .plus(
                        RuntimePlatform.instance.describeParameter(method, parameterIndex)
                    )
                    .plus(')'),
                *detailMessageArgs,
            )

        @JvmStatic
        fun AccountSection(actionFocus: FocusTarget, composer: Composer, changed: Int) {
            composer.startRestartGroup(-551186132)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(actionFocus)) 4 else 2) or changed
            }
            if ((dirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 1.0F),
                    Lambdas.remember(1011002802, PanelContent(0, actionFocus), composer),
                    composer,
                    54
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = FocusRestart(actionFocus, changed, 0)
            }
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamilyXml(
            parser: XmlResourceParser,
            resources: Resources
        ): FontFamilyEntry? {
            // next until font family tag found. If there's none, break here.
            var type = parser.next()
            while (type != XmlPullParser.START_TAG) {
                if (type == XmlPullParser.END_DOCUMENT) {
                    break
                }
                type = parser.next()
            }

            // A document with no start tag throws XmlPullParserException, and a start tag other
            // than font-family makes require() throw.
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            parser.require(XmlPullParser.START_TAG, null, "font-family")
            if (parser.name == "font-family") {
                val array = resources.obtainAttributes(Xml.asAttributeSet(parser), Styleables.fontFamily)
                val authority = array.getString(0)
                val providerPackage = array.getString(4)
                val query = array.getString(5)
                val certificatesId = array.getResourceId(1, 0)
                // Defaults: strategy 1, timeout 500, certificates id 0 (none).
                val strategy = array.getInteger(2, 1)
                val timeout = array.getInteger(3, 500)
                val systemFontFamilyName = array.getString(6)
                array.recycle()
                // A provider family needs authority, package and query all present, and its
                // children are skipped. If any of the three is missing, the children are read as
                // font entries instead.
                if (authority != null && providerPackage != null && query != null) {
                    while (parser.next() != XmlPullParser.END_TAG) {
                        skipSubtree(parser)
                    }
                    val certificates = loadCertificateArrays(resources, certificatesId)
                    return ProviderFontFamily(
                        FontRequestSpec(authority, providerPackage, query, certificates),
                        strategy,
                        timeout,
                        systemFontFamilyName
                    )
                }
                val fonts = ArrayList<FontFileEntry>()
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "font") {
                        val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), Styleables.fontFamilyFont)
                        // Each value is read from the first index when that index has a value,
                        // otherwise from the second. Weight defaults to 400 and ttc index to 0,
                        // and italic is true only when the style value is 1.
                        val weightAttr = if (fontArray.hasValue(8)) 8 else 1
                        val weight = fontArray.getInt(weightAttr, 400)
                        val italic = 1 == fontArray.getInt(if (fontArray.hasValue(6)) 6 else 2, 0)
                        val ttcIndexAttr = if (fontArray.hasValue(9)) 9 else 3
                        val variationAttr = if (fontArray.hasValue(7)) 7 else 4
                        val variationSettings = fontArray.getString(variationAttr)
                        val ttcIndex = fontArray.getInt(ttcIndexAttr, 0)
                        val resourceAttr = if (fontArray.hasValue(5)) 5 else 0
                        val resourceId = fontArray.getResourceId(resourceAttr, 0)
                        val fileName = fontArray.getString(resourceAttr)
                        fontArray.recycle()
                        // The children of a font element are skipped, so the parser stands on that
                        // element's end tag before the next entry.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skipSubtree(parser)
                        }
                        fonts.add(FontFileEntry(weight, ttcIndex, resourceId, fileName, variationSettings, italic))
                        continue
                    }
                    // Elements other than font are skipped whole.
                    skipSubtree(parser)
                }
                // A family with no font entries gives null.
                if (!fonts.isEmpty()) {
                    return FontFilesFamily(fonts.toTypedArray())
                }
            } else {
                skipSubtree(parser)
            }
            return null
        }

        @JvmStatic
        fun ProfileDetails(state: ConnectedStatus, actionFocus: FocusTarget, composer: Composer, changed: Int) {
            composer.startRestartGroup(-477412360)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actionFocus)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val focus = composer.consume(AccountUi.localFocus) as FocusRegistry
                val profile = state.profile
                val profileState = StateOps.collect(ProfileStore.updates, composer)
                val fullWidth = androidx.compose.foundation.layout.a.d(
                    androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 1.0F)
                )
                // Two panels with weight 1 each split the row equally, 16 apart.
                val rowPolicy = Rows.measurePolicy(Arrangements.spaced(16f), UiConstants.alignTop, composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = UiNodes.materialize(composer, fullWidth)
                val constructor = NodeSetters.constructor
                if (composer.applier !is UiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, NodeSetters.setPolicy, rowPolicy)
                Updaters.set(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashUpdates.update(hash, composer, hash, setHash)
                }
                Updaters.set(composer, NodeSetters.setModifier, materialized)
                val rowScope = RowScopeObj.INSTANCE
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.c(rowScope.weighted(1.0F, true), 1.0F),
                    Lambdas.remember(-1647260318, ProfilePanel(state, profile, actionFocus, focus), composer),
                    composer,
                    48
                )
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.c(rowScope.weighted(1.0F, true), 1.0F),
                    Lambdas.remember(-172498983, ProfilePanel(state, profile, focus, profileState), composer),
                    composer,
                    48
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = ProfileRestart(state, actionFocus, changed, 1)
            }
        }

        @JvmStatic
        fun loadCertificateArrays(resources: Resources, certificatesId: Int): List<List<ByteArray>> {
            // An id of 0 or an empty array gives an empty list.
            if (certificatesId == 0) {
                return Collections.emptyList()
            }

            val array = resources.obtainTypedArray(certificatesId)
            try {
                if (array.length() == 0) {
                    return Collections.emptyList()
                }

                val certificates = ArrayList<List<ByteArray>>()

                // Type 1 means the array holds references to further string arrays.
                if (TypedArrays.typeOf(array, 0) == 1) {
                    // Each entry is the id of a string array holding one certificate set, and
                    // entries with id 0 are skipped.
                    for (i in 0 until array.length()) {
                        val certificatesArrayResourceId = array.getResourceId(i, 0)
                        if (certificatesArrayResourceId != 0) {
                            val signature = resources.getStringArray(certificatesArrayResourceId)
                            // Base64 flag 0 is default decoding, and a malformed string throws
                            // IllegalArgumentException.
                            certificates.add(signature.map { Base64.decode(it, 0) })
                        }
                    }
                } else {
                    // Otherwise the array itself is a single set of Base64 strings.
                    val signature = resources.getStringArray(certificatesId)
                    certificates.add(signature.map { Base64.decode(it, 0) })
                }
                return certificates
            } finally {
                // The array is recycled on every path, including the early empty return.
                array.recycle()
            }
        }

        @JvmStatic
        fun createProvider(name: String, source: SourceFactory): NamedProvider {
            return NamedProvider(name, ProviderSource(source))
        }

        /**
         * Parses a seek table of 18-byte points; a sample number of -1 ends the table early.
         */
        @JvmStatic
        fun parseSeekTable(data: ByteReader): SeekTable {
            // One byte is skipped, and then a 24-bit length gives the size of the table in bytes.
            data.skipBytes(1)
            val lastSeekTableBlockLength = data.readUnsignedInt24()
            val seekTableEndPosition = data.position.toLong() + lastSeekTableBlockLength
            // Each point takes 18 bytes: 8 for the sample number, 8 for the offset and 2 more. A
            // length of 54 gives 3 points; a length of 55 gives 3 points and one byte left over.
            val pointCount = lastSeekTableBlockLength / 18
            var sampleNumbers = LongArray(pointCount)
            var sampleDefinedOffsets = LongArray(pointCount)
            for (i in 0 until pointCount) {
                val sampleNumber = data.readLong()
                // On the end marker both arrays are cut to the i points read so far, and the
                // remaining bytes are left to the skip below.
                if (sampleNumber == -1L) {
                    sampleNumbers = Arrays.copyOf(sampleNumbers, i)
                    sampleDefinedOffsets = Arrays.copyOf(sampleDefinedOffsets, i)
                    break
                }
                sampleNumbers[i] = sampleNumber
                sampleDefinedOffsets[i] = data.readLong()
                // Skip the rest of the point.
                data.skipBytes(2)
            }
            // Skips whatever the loop did not read, either the bytes after an end marker or a
            // remainder under 18 bytes, so the reader ends exactly at the block end.
            data.skipBytes((seekTableEndPosition - data.position).toInt())
            return SeekTable(sampleNumbers, sampleDefinedOffsets)
        }

        @JvmStatic
        fun ErrorBody(failure: StateFailed?, actionFocus: FocusTarget, composer: Composer, changed: Int) {
            composer.startRestartGroup(-80250293)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(failure)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actionFocus)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 1.0F),
                    Lambdas.remember(55226577, PanelBody(failure, 0, actionFocus), composer),
                    composer,
                    54
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = PanelRestart(failure, actionFocus, changed, 0)
            }
        }

        @JvmStatic
        fun findCoordinatorOrSkip(
            node: AttachableNode,
            kind: Int
        ): Coordinator {
            // When the node is itself the tail of its coordinator and kind includes the node
            // itself, the wrapped coordinator is used instead. Both !! throw NullPointerException
            // on a missing coordinator.
            var coordinator = (node as UiNode).node.coordinator!!
            if (coordinator.tail() === node && NodeKinds.includesSelf(kind)) {
                coordinator = coordinator.wrapped!!
            }
            return coordinator
        }

        @JvmStatic
        fun MemberContent(state: ConnectedStatus, actionFocus: FocusTarget, composer: Composer, changed: Int) {
            composer.startRestartGroup(2010086922)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actionFocus)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val focus = composer.consume(AccountUi.localFocus) as FocusRegistry
                val profile = state.profile
                val fullWidth = androidx.compose.foundation.layout.a.d(
                    androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 1.0F)
                )
                val rowPolicy = Rows.measurePolicy(Arrangements.spaced(16f), UiConstants.alignTop, composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = UiNodes.materialize(composer, fullWidth)
                val constructor = NodeSetters.constructor
                if (composer.applier !is UiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, NodeSetters.setPolicy, rowPolicy)
                Updaters.set(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashUpdates.update(hash, composer, hash, setHash)
                }
                Updaters.set(composer, NodeSetters.setModifier, materialized)
                val rowScope = RowScopeObj.INSTANCE
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.c(rowScope.weighted(1.0F, true), 1.0F),
                    Lambdas.remember(-1227336460, PanelBody(state, 1, profile), composer),
                    composer,
                    48
                )
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.c(rowScope.weighted(1.0F, true), 1.0F),
                    Lambdas.remember(-1320901205, ActionsPanel(profile, actionFocus, focus, 0), composer),
                    composer,
                    48
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = ProfileRestart(state, actionFocus, changed, 0)
            }
        }

        @JvmStatic
        fun requireCoordinates(node: AttachableNode): Coordinator {
            if (!(node as UiNode).node.attached) {
                NodeSupport.failState("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
                throw NullPointerException()
            }
            // The node and its coordinator's tail must both be attached.
            val coordinator = findCoordinatorOrSkip(node, 2)
            if (!coordinator.tail().attached) {
                NodeSupport.failState("LayoutCoordinates is not attached.")
                throw NullPointerException()
            }
            return coordinator
        }

        @JvmStatic
        fun MessageText(message: String, actionFocus: FocusTarget, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2118113108)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(message)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actionFocus)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 1.0F),
                    Lambdas.remember(2081669862, PanelBody(actionFocus, message), composer),
                    composer,
                    54
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = PanelRestart(message, actionFocus, changed, 1)
            }
        }

        @JvmStatic
        fun getLayoutNode(node: AttachableNode): TreeNode {
            // A null coordinator means the node is not attached, and failNull reports it.
            val coordinator = (node as UiNode).node.coordinator
            if (coordinator == null) {
                NodeSupport.failNull("Cannot obtain node coordinator. Is the Modifier.Node attached?")
                throw NullPointerException()
            }
            return coordinator.layoutNode
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: androidx.compose.ui.text.TextStyle,
            constraints: Long,
            density: DensityRef,
            fontResolver: FontResolver?,
            annotations: List<*>,
            maxLines: Int,
            defaults: Int,
        ): ParagraphLayout {
            val empty = emptyList<Any>()
            // Bit 0x20 of the defaults mask selects the empty annotation list.
            val spans = if ((defaults and 0x20) != 0) empty else annotations
            val layoutIntrinsics = ParagraphSpec(text, style, spans, empty, fontResolver, density)
            return ParagraphLayout(layoutIntrinsics, maxLines, false, constraints)
        }

        @JvmStatic
        fun getOwner(node: AttachableNode): NodeOwner {
            val owner = getLayoutNode(node).owner
            if (owner == null) {
                NodeSupport.failNull("This node does not have an owner.")
                throw NullPointerException()
            }
            return owner
        }

        @JvmStatic
        fun BrowserLinkButton(changed: Int, composer: Composer) {
            composer.startRestartGroup(-1631659390)
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val focus = composer.consume(AccountUi.localFocus) as FocusRegistry
                val modifier = androidx.compose.ui.focus.a.b(EmptyModifier.INSTANCE, focus.requester("account:browser"))
                composer.startReplaceGroup(1966853865)
                val invalid = composer.changedInstance(focus)
                var clickSlot = composer.rememberedValue()
                if (invalid || clickSlot === Slots.empty) {
                    clickSlot = BrowserClick(focus, 0)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as Function0<*>
                composer.endGroup(false)
                Widgets.actionButton(
                    "Send services to a browser", false, false, modifier, null, true, onClick, composer, 196662, 20
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = AccountRestart(changed, 1)
            }
        }

        /**
         * Replaces the type variables in unknown with the arguments type supplies, as seen through
         * rawClass. A type that needs no change comes back as the same instance, and the identity
         * checks below rely on that to avoid rebuilding.
         */
        @JvmStatic
        fun resolveTypeVariable(type: Type, rawClass: Class<*>, unknown: Type?): Type? {
            var toResolve: Type? = unknown
            // A variable may resolve to another variable of a supertype. Resolution repeats until
            // it reaches a non-variable or can go no further.
            while (toResolve is TypeVariable<*>) {
                val typeVariable: TypeVariable<*> = toResolve
                // A variable declared by a method or constructor has no class to look up, so it
                // stays unresolved.
                val declaredBy = typeVariable.genericDeclaration as? Class<*>
                var resolved: Type = typeVariable
                if (declaredBy != null) {
                    val declaredBySuper = getGenericSupertype(type, rawClass, declaredBy)
                    if (declaredBySuper is ParameterizedType) {
                        val typeParameters = declaredBy.typeParameters
                        var index = 0
                        while (index < typeParameters.size && typeVariable != typeParameters[index]) {
                            index++
                        }
                        // The variable must be one of its declaring class's parameters; otherwise
                        // this throws NoSuchElementException.
                        if (index == typeParameters.size) {
                            throw NoSuchElementException()
                        }
                        resolved = declaredBySuper.actualTypeArguments[index]
                    }
                }
                // No progress was made, because the supertype was raw or the declaration was not a
                // class, so the variable itself is returned and the loop ends.
                if (resolved === typeVariable) {
                    return resolved
                }
                toResolve = resolved
            }
            if (toResolve is Class<*> && toResolve.isArray) {
                val componentType = toResolve.componentType
                val newComponentType = resolveTypeVariable(type, rawClass, componentType)
                return if (componentType !== newComponentType) GenericArrayOf(newComponentType) else toResolve
            }
            if (toResolve is GenericArrayType) {
                val componentType = toResolve.genericComponentType
                val newComponentType = resolveTypeVariable(type, rawClass, componentType)
                return if (componentType !== newComponentType) GenericArrayOf(newComponentType) else toResolve
            }
            if (toResolve is ParameterizedType) {
                val ownerType = toResolve.ownerType
                val newOwnerType = resolveTypeVariable(type, rawClass, ownerType)
                var changed = newOwnerType !== ownerType
                var args = toResolve.actualTypeArguments
                for (i in args.indices) {
                    val newArgType = resolveTypeVariable(type, rawClass, args[i])
                    if (newArgType !== args[i]) {
                        // The argument array is cloned only on the first change. An unchanged type
                        // never allocates, and the original array is never written.
                        if (!changed) {
                            args = args.clone()
                            changed = true
                        }
                        args[i] = newArgType
                    }
                }
                return if (changed) ParameterizedOf(newOwnerType, toResolve.rawType, args) else toResolve
            }
            if (toResolve is WildcardType) {
                val lowerBounds = toResolve.lowerBounds
                val upperBounds = toResolve.upperBounds
                // A wildcard with one lower bound becomes `? super X` with upper bound Object.
                // Otherwise a single upper bound becomes `? extends X`. A wildcard whose bound did
                // not change is returned as it is.
                if (lowerBounds.size == 1) {
                    val lowerBound = resolveTypeVariable(type, rawClass, lowerBounds[0])
                    if (lowerBound !== lowerBounds[0]) {
                        return WildcardOf(arrayOf<Type>(Any::class.java), arrayOf(lowerBound))
                    }
                } else if (upperBounds.size == 1) {
                    val upperBound = resolveTypeVariable(type, rawClass, upperBounds[0])
                    if (upperBound !== upperBounds[0]) {
                        return WildcardOf(arrayOf(upperBound), emptyTypes)
                    }
                }
            }
            return toResolve
        }

        @JvmStatic
        fun StaleSyncWarning(state: ConnectedStatus, composer: Composer, changed: Int) {
            composer.startRestartGroup(-355302933)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            if ((dirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else if (state.checkedAt > 0L && System.currentTimeMillis() - state.checkedAt > 7L * 24 * 60 * 60 * 1000L) {
                // This branch runs only when a check has happened (checkedAt > 0) and it is more
                // than 7 days old: 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms. The age is only
                // evaluated when this recomposes, so time passing alone does not show the warning.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.h(EmptyModifier.INSTANCE, 8f))
                val style = TextStyles.caption
                Texts.text(
                    "Couldn\u2019t check with channelbox.example lately \u2014 this is what it said last time.", null,
                    Palette.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    390, 1572864, 65530
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = ProfileRowRestart(state, changed, 0)
            }
        }

        @JvmStatic
        fun toIntClamped(value: Long): Int =
            when {
                // Out-of-range values saturate, so 3000000000 gives Int.MAX_VALUE.
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> value.toInt()
            }

        @JvmStatic
        fun AccountHeader(changed: Int, composer: Composer) {
            composer.startRestartGroup(522409306)
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val syncState = StateOps.collect(SyncStore.status, composer)
                AccountUi.frame(Lambdas.remember(192714295, SyncPanel(0, syncState), composer), composer, 6)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = AccountRestart(changed, 4)
            }
        }

        @JvmStatic
        fun applyCollectionInfo(node: NodeInfoCompat, semanticsNode: SemNode) {
            val gridInfo = Configs.getOrNull(semanticsNode.config(), SemKeys.collectionInfo) as GridInfo?
            val info = node.info
            // Explicit grid info wins and is used as it is, with hierarchical false and selection
            // mode 0 (none).
            if (gridInfo != null) {
                info.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(gridInfo.rows, gridInfo.columns, false, 0)
                )
                return
            }
            val semanticsNodes = ArrayList<SemNode>()
            val collectionHint = Configs.getOrNull(semanticsNode.config(), SemKeys.collectionHint)
            val columns = 1
            // Without a collection hint nothing is counted, and the collection info is left unset.
            if (collectionHint != null) {
                val collectionItems = SemNode.childrenOf(semanticsNode, true, 4)
                val size = collectionItems.size
                for (index in 0 until size) {
                    val collectionItem = collectionItems[index] as SemNode
                    val config = collectionItem.config()
                    val itemKey = SemKeys.collectionItem
                    // Only children whose config carries the collection item key count as items.
                    if (config.entries.containsKey(itemKey)) {
                        semanticsNodes.add(collectionItem)
                    }
                }
            }
            if (!semanticsNodes.isEmpty()) {
                // A single row is reported as 1 row of n columns; anything else is n rows of 1
                // column.
                val singleRow = isSingleRow(semanticsNodes)
                info.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(
                        if (singleRow) 1 else semanticsNodes.size,
                        if (singleRow) semanticsNodes.size else columns,
                        false,
                        0
                    )
                )
            }
        }

        @JvmStatic
        fun SyncStatusText(changed: Int, composer: Composer) {
            composer.startRestartGroup(1160275758)
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val syncState = StateOps.collect(SyncStore.status, composer).value as SyncState
                if (syncState == SyncHidden.INSTANCE) {
                    // The hidden state returns early, so the restart group must be closed and its
                    // restart block set here too. Otherwise the group stays open and this scope
                    // cannot recompose when the state changes.
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.restart = AccountRestart(changed, 2)
                    }
                    return
                }
                val message: String
                if (syncState == SyncPending.INSTANCE) {
                    message = "Favourites sync with your other TVs shortly"
                } else if (syncState == SyncRunning.INSTANCE) {
                    message = "Syncing favourites with your other TVs\u2026"
                } else if (syncState is SyncDone) {
                    // The time uses the device's short time format and default zone.
                    message = "Favourites and categories in sync \u00b7 " +
                        DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(syncState.time))
                } else if (syncState is SyncFailed) {
                    message = "Couldn\u2019t sync just now \u2014 it will try again"
                } else if (syncState == SyncLocked.INSTANCE) {
                    message = "Syncing across TVs is part of membership"
                } else {
                    // Any state not listed throws NoWhenBranchMatchedException.
                    if (syncState != SyncLimit.INSTANCE) {
                        throw NoWhenBranchMatchedException()
                    }
                    message = "This account already syncs on its most TVs \u2014 unlink one at channelbox.example/account"
                }
                AccountUi.note(message, 0L, null, composer, 0, 6)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = AccountRestart(changed, 3)
            }
        }

        @JvmStatic
        fun setSurroundingTextCompat(info: EditorInfo, sequence: CharSequence?) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                EditorApi30.setSurroundingText(info, sequence)
            } else {
                // Below API 30 a null sequence throws here; only the API 30 branch accepts null.
                val text: CharSequence = sequence!!
                if (sdk >= 30) {
                    EditorApi30.setSurroundingText(info, text)
                } else {
                    val initialStart = info.initialSelStart
                    val initialEnd = info.initialSelEnd
                    // The initial selection may be given end first, so it is ordered to make
                    // selStart <= selEnd.
                    val selStart = if (initialStart > initialEnd) initialEnd else initialStart
                    val selEnd = if (initialStart <= initialEnd) initialEnd else initialStart
                    val textLength = text.length
                    // A selection outside the text, including a negative start, sends null text
                    // with offsets 0 and 0. Password fields get the same.
                    if (selStart >= 0 && selEnd <= textLength) {
                        // 129, 225 and 18 are the text, web and number password input types.
                        val inputType = info.inputType and 0xfff
                        if (inputType != 129 && inputType != 225 && inputType != 18) {
                            // Up to 2048 chars the whole text is sent with the selection offsets
                            // unchanged.
                            if (textLength <= 2048) {
                                putSurroundingText(info, text, selStart, selEnd)
                            } else {
                                // Text longer than 2048 chars is cut down to a 2048-char window
                                // around the selection. Example: length 10000 with selection
                                // 5000..5100 keeps the 100 selected chars and leaves a budget of
                                // 1948. afterLength is min(4900, 1948 - min(5000, 1558)) = 390 and
                                // beforeLength is min(5000, 1558) = 1558. The window starts at
                                // 3442 and holds 1558 + 100 + 390 = 2048 chars.
                                val selectedTextLength = selEnd - selStart
                                // Too much selected text: drop the selection
                                val keptSelection = if (selectedTextLength > 1024) 0 else selectedTextLength
                                val afterAvailable = text.length - selEnd
                                val budget = 2048 - keptSelection
                                // Text before the selection gets at most 80% of the budget.
                                // Whatever the text after cannot use goes back to the text before
                                // in the next line.
                                var afterLength =
                                    Math.min(afterAvailable, budget - Math.min(selStart, (budget * 0.8).toInt()))
                                var beforeLength = Math.min(selStart, budget - afterLength)
                                var beforeStartIndex = selStart - beforeLength
                                // Starting one char later keeps a surrogate pair from being split,
                                // and beforeLength shrinks with it so the offsets stay consistent.
                                if (Character.isLowSurrogate(text[beforeStartIndex])) {
                                    // Don't start from low surrogate
                                    beforeStartIndex++
                                    beforeLength--
                                }
                                if (Character.isHighSurrogate(text[selEnd + afterLength - 1])) {
                                    // Don't end with high surrogate
                                    afterLength--
                                }
                                // Offsets are relative to the window: the selection starts at
                                // beforeLength and ends at anchorOffset. When the selection was
                                // dropped, both equal beforeLength, a cursor where the selection
                                // began.
                                val anchorOffset = beforeLength + keptSelection
                                val totalLength = anchorOffset + afterLength
                                putSurroundingText(
                                    info,
                                    if (keptSelection != selectedTextLength) {
                                        // With the selection dropped, the before and after pieces
                                        // are joined, so the window leaves out the selected text.
                                        TextUtils.concat(
                                            text.subSequence(beforeStartIndex, beforeStartIndex + beforeLength),
                                            text.subSequence(selEnd, afterLength + selEnd),
                                        )
                                    } else {
                                        text.subSequence(beforeStartIndex, totalLength + beforeStartIndex)
                                    },
                                    beforeLength,
                                    anchorOffset,
                                )
                            }
                        } else {
                            putSurroundingText(info, null, 0, 0)
                        }
                    } else {
                        putSurroundingText(info, null, 0, 0)
                    }
                }
            }
        }

        @JvmStatic
        fun ProfileHeader(state: ConnectedStatus, composer: Composer, changed: Int) {
            composer.startRestartGroup(404038608)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            if ((dirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val profile: TvProfile = state.profile
                val avatar = StateOps.collect(AppState.errorStateShared, composer)
                val bitmap = avatar.value as Bitmap?
                composer.startReplaceGroup(1028338611)
                // The image wrapper is rebuilt only when the bitmap changes, so an unchanged
                // bitmap keeps the same BitmapImage across recompositions.
                val bitmapChanged = composer.changed(bitmap)
                var imageSlot = composer.rememberedValue()
                if (bitmapChanged || imageSlot === Slots.empty) {
                    val latest = avatar.value as Bitmap?
                    imageSlot = if (latest != null) BitmapImage(latest) else null
                    composer.updateRememberedValue(imageSlot)
                }
                val image = imageSlot as BitmapImage?
                composer.endGroup(false)
                val centerVertically = UiConstants.alignCenterVertically
                val root = EmptyModifier.INSTANCE
                val rowPolicy = Rows.measurePolicy(Arrangements.horizontalStart, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocals()
                val rowModifier = UiNodes.materialize(composer, root)
                val rowConstructor = NodeSetters.constructor
                val isUiApplier = composer.applier is UiApplier
                if (!isUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, NodeSetters.setPolicy, rowPolicy)
                Updaters.set(composer, NodeSetters.setLocals, rowLocals)
                val rowSetHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    HashUpdates.update(rowHash, composer, rowHash, rowSetHash)
                }
                Updaters.set(composer, NodeSetters.setModifier, rowModifier)
                val colour = profile.colour
                val accent: Long
                if (colour != null) {
                    // parseColor throws on an unparsable colour string, and runCatching turns that
                    // into the surface colour.
                    val parsed = runCatching { ColorValue(ComposeUtil.colorOf(Color.parseColor(colour))) }.getOrNull()
                    accent = parsed?.value ?: Palette.surface
                } else {
                    accent = Palette.surface
                }
                val avatarSize = androidx.compose.foundation.layout.c.n(root, 56f)
                val circle = Shapes.circle
                // The accent fills the circle only when there is no image; with an image the fill
                // is transparent.
                val avatarModifier = Borders.border(
                    ComposeModifiers.background(
                        Clipping.clip(avatarSize, circle),
                        if (image != null) Palette.transparent else accent,
                        RectShapes.rectangle
                    ),
                    2f,
                    ColorValue.withAlpha(0.6F, Palette.positive),
                    circle
                )
                val boxPolicy = Boxes.policy(UiConstants.alignCenter, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxModifier = UiNodes.materialize(composer, avatarModifier)
                val constructor = NodeSetters.constructor
                if (!isUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                Updaters.set(composer, setPolicy, boxPolicy)
                val setLocals = NodeSetters.setLocals
                Updaters.set(composer, setLocals, boxLocals)
                val setHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    HashUpdates.update(boxHash, composer, boxHash, setHash)
                }
                val setModifier = NodeSetters.setModifier
                Updaters.set(composer, setModifier, boxModifier)
                if (image != null) {
                    composer.startReplaceGroup(2030323189)
                    UiNodes.image(
                        image, androidx.compose.foundation.layout.c.c, null, ContentScales.crop, 0, composer, 25008, 232
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1484392743)
                    val letters = profile.letters
                    val lettersStyle = TextStyleSpec.copy(
                        TextStyles.title, 0L, Units.sp(26), null, null, null, 0L, 0L, null, null, 16777213
                    )
                    // Letters are dark on accents with luminance above 0.5 and light otherwise.
                    Texts.text(
                        letters, null, if (ComposeUtil.luminance(accent) > 0.5F) Palette.dark else Palette.light, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lettersStyle, composer, 0, 0, 65530
                    )
                    composer.endGroup(false)
                }
                // Closes the avatar box before the spacer and the column are added to the row.
                composer.endGroup(true)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.q(root, 18f))
                val weight = 1.0F
                // Layout weight must be positive, and 1.0 always passes.
                if (!(weight > 0.0)) {
                    throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                }
                val weightElement = LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                val columnPolicy = Columns.measurePolicy(Arrangements.verticalTop, UiConstants.alignStart, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnModifier = UiNodes.materialize(composer, weightElement)
                if (!isUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, setPolicy, columnPolicy)
                Updaters.set(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    HashUpdates.update(columnHash, composer, columnHash, setHash)
                }
                Updaters.set(composer, setModifier, columnModifier)
                val username = profile.username
                // An empty username shows "Your account".
                val name = if (username.length == 0) "Your account" else username
                val nameStyle = TextStyleSpec.copy(
                    TextStyles.heading, 0L, Units.sp(26), null, null, null, 0L, 0L, null, null, 16777213
                )
                Texts.text(
                    name, null, Palette.light, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    nameStyle, composer, 384, 3072, 57338
                )
                var emailHint = profile.emailHint
                // A blank email hint is treated like none and is not shown.
                if (emailHint == null || emailHint.isBlank()) {
                    emailHint = null
                }
                composer.startReplaceGroup(2030340898)
                if (emailHint != null) {
                    val emailStyle = TextStyles.body
                    Texts.text(
                        emailHint, null, Palette.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, emailStyle, composer, 384, 1575936, 57338
                    )
                }
                composer.endGroup(false)
                // These close the column and then the row, the reverse of the order they were
                // opened in.
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = ProfileRowRestart(state, changed, 1)
            }
        }

        @JvmStatic
        fun putSurroundingText(
            info: EditorInfo,
            sourceText: CharSequence?,
            cursorOffset: Int,
            anchorOffset: Int,
        ) {
            if (info.extras == null) {
                info.extras =
                    Bundle()
            }
            // The text is copied into a SpannableStringBuilder before it goes into the extras.
            val charSequence = if (sourceText != null) SpannableStringBuilder(sourceText) else null
            // These are the keys androidx EditorInfoCompat reads. The head holds the selection
            // start and the end key holds the selection end, both within the sent text.
            info.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                charSequence,
            )
            info.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                cursorOffset,
            )
            info.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                anchorOffset,
            )
        }

        @JvmStatic
        fun SlotContent(
            provider: ItemProvider,
            holder: Any?,
            index: Int,
            key: Any?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1439843069)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(provider)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(holder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(index)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(key)) 2048 else 1024)
            }
            // 0x493 and 1170 (2 + 16 + 128 + 1024) apply the same test to four parameters: all
            // four must be unchanged to skip.
            if ((dirty and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                (holder as StateHolderRef).provide(
                    key,
                    Lambdas.remember(980966366, RestartBlock(index, provider, key), composer),
                    composer,
                    48
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = SlotRestart(provider, holder, index, key, changed)
            }
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun skipSubtree(parser: XmlResourceParser) {
            // Call this with the parser on a start tag. It reads up to the matching end tag and
            // counts nested tags, so for <a><b/></a> it stops after </a>.
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    XmlPullParser.START_TAG -> depth++
                    XmlPullParser.END_TAG -> depth--
                }
            }
        }

        @JvmStatic
        fun addChildNodes(stack: NodeVector, node: UiNode) {
            val children = getLayoutNode(node).children()
            // Children are pushed last to first. getLastNodeOrNull pops from the end, so it visits
            // them in their original order.
            var index = children.size
            if (index > 0) {
                index--
                val content = children.content
                do {
                    stack.add((content[index] as TreeNode).chain.head as UiNode)
                } while (--index >= 0)
            }
        }

        @JvmStatic
        fun rethrowFatal(e: Throwable) {
            when (e) {
                is VirtualMachineError -> throw e
                is ThreadDeath -> {
                    throw e
                }
                is LinkageError -> {
                    throw e
                }
            }
        }

        @JvmStatic
        fun isNotBold(style: androidx.compose.ui.text.TextStyle): Boolean {
            val paragraph = style.platformStyle?.paragraph
            val mode = if (paragraph != null) TextMode(paragraph.mode) else null
            // This is false only when the platform paragraph style is present and its mode is 1;
            // no platform style gives true.
            return !(mode != null && mode.value == 1)
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is IntArrayView) {
                // A view over an IntArray copies just its start..end range.
                return Arrays.copyOfRange(collection.array, collection.start, collection.end)
            }
            val values = collection.toTypedArray()
            val size = values.size
            val result = IntArray(size)
            for (i in 0 until size) {
                // Null elements throw NullPointerException and non-numbers throw
                // ClassCastException. Fractional numbers truncate, so 2.9 gives 2.
                result[i] = (values[i]!! as Number).toInt()
            }
            return result
        }

        @JvmStatic
        fun resolveAbsoluteUrl(absoluteUrl: String?, relativePath: String): String {
            val absolute = absoluteUrl?.takeIf { AccountUi.isValidUrl(it) }
            if (absolute != null) return absolute
            return "https://channelbox.example" + relativePath
        }

        @JvmStatic
        fun parseIntOrNull(s: String): Int? {
            // Chars at or above U+0080 are never digits. Below that the table decides, and only
            // values 0 to 9 are accepted.
            fun Char.digitOrNone(): Int =
                if (this < '\u0080') DigitTable.values[this.code].toInt() else -1

            // result stays null for empty input, a lone '-', any non-digit character and any
            // overflow, and each of these returns null.
            var result: Long? = null
            if (s.isNotEmpty()) {
                val start = if (s[0] == '-') 1 else 0
                if (start != s.length) {
                    var index = start + 1
                    val first = s[start].digitOrNone()
                    if (first in 0..9) {
                        // Accumulate negatively so that Long.MIN_VALUE can be represented.
                        var accumulator = -first.toLong()
                        // An accumulator below MIN_VALUE / 10 would overflow when multiplied by
                        // 10, so the parse stops with null.
                        val limit = Long.MIN_VALUE / 10
                        while (true) {
                            if (index >= s.length) {
                                if (start != 0) {
                                    result = accumulator
                                } else if (accumulator != Long.MIN_VALUE) {
                                    result = -accumulator
                                }
                                break
                            }
                            val digit = s[index++].digitOrNone()
                            if (digit < 0 || digit >= 10 || accumulator < limit) {
                                break
                            }
                            accumulator *= 10
                            // Subtracting digit here would go past Long.MIN_VALUE, which is also
                            // an overflow.
                            if (accumulator < digit + Long.MIN_VALUE) {
                                break
                            }
                            accumulator -= digit
                        }
                    }
                }
            }
            // Only values that survive the round trip to Int are returned: "-2147483648" gives
            // Int.MIN_VALUE and "2147483648" gives null.
            return if (result != null && result == result.toInt().toLong()) result.toInt() else null
        }

        /**
         * Removes and returns the last node; a null or empty vector gives null.
         */
        @JvmStatic
        fun getLastNodeOrNull(vector: NodeVector?): UiNode? =
            if (vector != null && !vector.isEmpty()) vector.removeAt(vector.size - 1) as UiNode else null

        @JvmStatic
        fun getTypeName(type: Type): String {
            // Classes use their binary name, such as java.util.Map$Entry; other types use
            // toString.
            return if (type is Class<*>) type.name else type.toString()
        }

        /**
         * Only nodes whose kind set has bit 2 are searched.
         */
        @JvmStatic
        fun findTargetNode(node: UiNode): LayoutTarget? =
            if ((node.kindSet and 2) == 0) {
                null
            } else if (node is LayoutTarget) {
                node
            } else if (node !is DelegatingUiNode) {
                null
            } else {
                var delegate = node.delegate
                var found: LayoutTarget? = null
                while (delegate != null) {
                    if (delegate is LayoutTarget) {
                        found = delegate
                        break
                    }
                    delegate =
                        when {
                            // The walk enters a nested delegate only when that delegate also has
                            // bit 2; otherwise it moves to the next child in the chain.
                            delegate is DelegatingUiNode && (delegate.kindSet and 2) != 0 -> delegate.delegate
                            else -> delegate.child
                        }
                }
                found
            }

        /**
         * Obtains bundle without exception when unparceling.
         */
        @JvmStatic
        fun unparcelBundle(bundle: Bundle?): Bundle? {
            if (bundle == null) return null
            // The class loader is set before the first read so this app's Parcelables can be
            // found. isEmpty forces the unparcel, and a BadParcelableException gives null; other
            // exceptions pass through.
            bundle.classLoader = AppUtils::class.java.classLoader
            try {
                bundle.isEmpty
                return bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                return null
            }
        }

        @JvmStatic
        fun asReadOnlyList(vararg values: Int): List<Int> {
            return if (values.isEmpty()) Collections.emptyList() else IntArrayView(0, values.size, values)
        }

        @JvmStatic
        fun checkLineLimits(minLines: Int, maxLines: Int) {
            require(minLines > 0 && maxLines > 0) {
                "both minLines $minLines and maxLines $maxLines must be greater than zero"
            }
            require(minLines <= maxLines) {
                "minLines $minLines must be less than or equal to maxLines $maxLines"
            }
        }

        /**
         * Returns true when the summed distances between neighbouring nodes spread further along the
         * first axis than along the second, so the nodes form a single row.
         */
        @JvmStatic
        fun isSingleRow(nodes: ArrayList<SemNode>): Boolean {
            // 0 or 1 items are always arranged in both dimensions.
            if (nodes.size < 2) {
                return true
            }
            val offsets: List<OffsetValue>
            if (nodes.size != 0 && nodes.size != 1) {
                val distances = ArrayList<OffsetValue>()
                offsets = distances
                var previous = nodes[0]
                val lastIndex = nodes.lastIndex
                var i = 0
                while (i < lastIndex) {
                    i++
                    val current = nodes[i]
                    // Each entry holds the absolute x and y gaps between a node and the next one,
                    // so n nodes give n - 1 entries.
                    val packed = UiNodes.packOffset(
                        Math.abs(
                            OffsetValue.xOf(previous.layoutInfo().position()) -
                                OffsetValue.xOf(current.layoutInfo().position())
                        ),
                        Math.abs(
                            OffsetValue.yOf(previous.layoutInfo().position()) -
                                OffsetValue.yOf(current.layoutInfo().position())
                        )
                    )
                    distances.add(OffsetValue(packed))
                    previous = current
                }
            } else {
                offsets = emptyList()
            }
            val collectionDistance: Long
            if (offsets.size == 1) {
                collectionDistance = offsets.first().packed
            } else {
                if (offsets.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var accumulator = offsets.first()
                val lastIndex = offsets.lastIndex
                if (1 <= lastIndex) {
                    var i = 1
                    while (true) {
                        accumulator = OffsetValue(OffsetValue.add(accumulator.packed, offsets[i].packed))
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                collectionDistance = accumulator.packed
            }
            val horizontalSpread = OffsetValue.xOf(collectionDistance)
            // A tie counts as a column. Example: nodes at (0,0), (100,0) and (200,5) sum to x 200
            // and y 5, so they form a row.
            return OffsetValue.yOf(collectionDistance) < horizontalSpread
        }

        @JvmStatic
        fun clearPoolingListeners(view: View) {
            val descendants = LayoutOps.iterate(DescendantWalk(view, null))
            while (descendants.hasNext()) {
                val listeners = getPoolingContainerHolder(descendants.next() as View).listeners
                // Listeners are released from last to first on every view the walk yields.
                for (index in listeners.lastIndex downTo 0) {
                    (listeners[index] as PoolingListener).callback.release()
                }
            }
        }

        @JvmStatic
        fun isSimpleValue(value: Any?): Boolean {
            if (value is SnapshotValue) {
                // A snapshot value counts only with one of the three listed policies and a simple
                // inner value, and a null inner value is simple.
                if (value.policy() !== Policies.equalityPolicy &&
                    value.policy() !== UiConstants.identityPolicy &&
                    value.policy() !== Policies.neverEqualPolicy
                ) {
                    return false
                }
                val inner = value.value
                return if (inner != null) isSimpleValue(inner) else true
            }
            // Serializable lambdas are rejected here before the Serializable type check below
            // could accept them.
            if (value is Function<*> && value is Serializable) {
                return false
            }
            val types = parcelableTypes
            // 7 is the length of parcelableTypes. null matches none of the types and gives false.
            for (index in 0 until 7) {
                if (types[index].isInstance(value)) {
                    return true
                }
            }
            return false
        }
    }
}
