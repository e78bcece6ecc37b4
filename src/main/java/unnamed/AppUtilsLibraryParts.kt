/*
 * Static helpers gathered in one companion, reached from Java as statics through @JvmStatic and
 * @JvmField. They cover index and range checks, Java reflection type utilities, Compose node
 * lookups, IME surrounding text, font-family XML parsing, a seek-table reader and accessibility
 * collection info. The reflection helpers work together: getMapType finds the generic Map
 * supertype with getGenericSupertype and then resolves its type variables with
 * resolveTypeVariable, which itself calls getGenericSupertype for each variable's declaring class.
 * The node helpers share one rule: a detached node or a missing coordinator or owner ends the call
 * with a failure rather than a null result. Shared mutable state is limited to the checkUnitType
 * flag that isUnitType reads.
 */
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

/**
 * The class has no instance members; everything lives in the companion, so the class is never
 * needed as an object.
 */
abstract class AppUtilsLibraryParts {
    companion object {
        /**
         * isUnitType returns false for every type while this is false; it is a mutable var, so
         * changing it affects all later calls.
         */
        @JvmField
        var checkUnitType: Boolean = true

        /**
         * Vectors of one to four components, each component positive infinity; the negative ones
         * below mirror them per dimension.
         */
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

        /**
         * The seven classes isSimpleValue tests with isInstance; that loop runs over exactly seven
         * indices, so this array's length and that count must change together.
         */
        @JvmField
        val parcelableTypes: Array<Class<*>> = arrayOf(
            Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java,
            Binder::class.java, Size::class.java, SizeF::class.java
        )

        @JvmField
        val lock: Any = Any()

        @JvmField
        val standardEasing: BezierEasing = BezierEasing(0.16F, 0.10F, 0.08F, 0.10F)

        /**
         * A shared zero-length Type array, used as the lower bounds when resolveTypeVariable
         * rebuilds an upper-bounded wildcard, so no new empty array is made each time.
         */
        @JvmField
        val emptyTypes: Array<Type> = arrayOf()

        /**
         * Valid element indices are 0 to size-1; for size 3, index 3 throws with the message
         * "index: 3, size: 3".
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkNotPrimitive(type: Type) {
            if (type is Class<*> && type.isPrimitive) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Unlike an element index, a position may equal size, the slot after the last element, so
         * size 3 accepts 0 through 3 and throws on 4 or -1.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Two failures are possible: a range leaving [0, size] throws IndexOutOfBoundsException,
         * while an inverted range inside the bounds fails the require with
         * IllegalArgumentException; for example (3, 2, 5) passes the first check and fails the
         * second.
         */
        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            require(fromIndex <= toIndex) { "fromIndex: $fromIndex > toIndex: $toIndex" }
        }

        /**
         * The value is narrowed, widened back and compared, so any value outside the Int range
         * loses its high bits and differs; 2147483648 narrows to -2147483648 and throws "Out of
         * range: 2147483648".
         */
        @JvmStatic
        fun toIntChecked(value: Long): Int {
            val result = value.toInt()
            require(result.toLong() == value) { "Out of range: $value" }
            return result
        }

        // Runs the store's steps one after another on its dispatcher.
        @JvmStatic
        suspend fun runStoreSteps(store: DispatchedStore, timestamp: Long) {
            // Each withContext returns only after its StoreStep finishes, so the steps run in the
            // listed order 5, 6, 0, 1, 2, 3 rather than in numeric order, all with the same
            // timestamp; an exception in one step stops the later ones.
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 5))
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 6))
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 0))
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 1))
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 2))
            ComposeUtil.withContext(store.dispatcher as Dispatcher, StoreStep(store, timestamp, 3))
        }

        /**
         * Only the upper end is checked and index may equal size, as an exclusive end does; for
         * size 4, index 4 passes and 5 throws, and a negative index passes.
         */
        @JvmStatic
        fun checkEndIndex(index: Int, size: Int) {
            if (index > size) {
                throw IndexOutOfBoundsException("toIndex ($index) is greater than size ($size).")
            }
        }

        /**
         * Reads a composition local through the node's layout node; the node must be attached, and
         * the layout node lookup adds its own failure when the coordinator is missing.
         */
        @JvmStatic
        fun readCompositionLocal(node: LocalConsumerNode, key: LocalKey): Any? {
            if (!(node as UiNode).node.attached) {
                NodeSupport.failState(
                    "Cannot read CompositionLocal because the Modifier node is not currently attached."
                )
                // If failState returns, the NullPointerException still stops the read, so a
                // detached node never reaches the locals.
                throw NullPointerException()
            }
            val locals = getLayoutNode(node).locals as LocalMap
            return NodeSupport.readLocal(locals, key)
        }

        /**
         * Returns true if `a` and `b` are equal.
         */
        @JvmStatic
        fun typesEqual(a: Type, b: Type): Boolean {
            // The identity check comes first, which also makes two identical Type objects of any
            // other implementation equal before the final false branch.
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

                // Generic arrays are equal when their component types are, compared recursively,
                // so List<String>[] equals another List<String>[] built separately.
                return typesEqual(a.genericComponentType, b.genericComponentType)
            } else if (a is WildcardType) {
                if (b !is WildcardType) return false

                // Wildcards are equal when both bound arrays match element by element, so ?
                // extends Number equals another ? extends Number but not ? super Number.
                return Arrays.equals(a.upperBounds, b.upperBounds) && Arrays.equals(a.lowerBounds, b.lowerBounds)
            } else if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) return false
                // Type variables match on an identical declaring element and an equal name; T of
                // two different classes differ.
                return a.genericDeclaration === b.genericDeclaration && a.name == b.name
            } else {
                return false
            }
        }

        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun isEqualInt(a: Int, b: Int): Boolean = a == b

        /**
         * The first byte is shifted in with its sign and the others are masked with 0xFF, so a
         * negative byte cannot spread ones into the higher bits; bytes 0x80, 0, 0, 1 give
         * 0x80000001, that is -2147483647. Bytes after the fourth are ignored.
         */
        @JvmStatic
        fun readBigEndianInt(b: ByteArray): Int {
            require(b.size >= 4) { "array too small: ${b.size} < 4" }
            return b[0].toInt() shl 24 or (b[1].toInt() and 0xFF shl 16) or (b[2].toInt() and 0xFF shl 8) or (b[3].toInt() and 0xFF)
        }

        /**
         * Finds how toResolve is parameterised as a supertype of rawType, where context is
         * rawType's own generic form; the result is passed on to resolveTypeVariable by
         * getMapType.
         */
        @JvmStatic
        fun getGenericSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type {
            // When the classes match, the caller's generic context itself is the answer, with its
            // type arguments intact.
            if (toResolve == rawType) {
                return context
            }

            // The target is an interface: search the directly implemented interfaces.
            if (toResolve.isInterface) {
                // interfaces and genericInterfaces are indexed alike, so position i gives the
                // generic declaration of the raw interface found at i.
                val rawTypes = rawType.interfaces
                var i = 0
                val length = rawTypes.size
                while (i < length) {
                    if (rawTypes[i] == toResolve) {
                        return rawType.genericInterfaces[i]
                    } else if (toResolve.isAssignableFrom(rawTypes[i])) {
                        // An interface that only extends the target is followed recursively, with
                        // its generic declaration as the new context.
                        return getGenericSupertype(rawType.genericInterfaces[i], rawTypes[i], toResolve)
                    }
                    i++
                }
            }

            // check our supertypes
            if (!rawType.isInterface) {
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

            // With no path found, the raw target class is returned, so the caller gets a type
            // without type arguments.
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

        /**
         * The clock comes from the coroutine context; without one, error throws an
         * IllegalStateException carrying the message below.
         */
        @JvmStatic
        fun requireFrameClock(context: ContextMap): FrameClock {
            return context.lookup(UiConstants.frameClockKey)
                    as FrameClock?
                ?: error("A MonotonicFrameClock is not available in this CoroutineContext." +
                    " Callers should supply an appropriate MonotonicFrameClock using withContext.")
        }

        /**
         * The index must lie inside the argument array or require throws; a wildcard argument is
         * replaced by its first upper bound, so List<? extends Number> gives Number and List<?>
         * gives Object.
         */
        @JvmStatic
        fun getActualTypeArgument(index: Int, type: ParameterizedType): Type {
            val actualTypeArgs = type.actualTypeArguments
            require(index in actualTypeArgs.indices) { "Index $index not in range [0,${actualTypeArgs.size}) for $type" }
            val actualTypeArg = actualTypeArgs[index]
            return if (actualTypeArg is WildcardType) actualTypeArg.upperBounds[0] else actualTypeArg
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): Intent? {
            val parentActivity = getParentActivityNameOrSkip(context, componentName) ?: return null

            // The parent is built as a component in the child's package; its class name already
            // includes a package, because the lookup below expands relative names.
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
            // The getActivityInfo flags are chosen by SDK band: 29 and up, 24 to 28, and older.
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
            val parentActivity = activityInfo.parentActivityName
            if (parentActivity != null) {
                return parentActivity
            }

            // Fall back to the .parent meta-data.
            val metaData = activityInfo.metaData ?: return null

            // Without the parentActivityName attribute, the parent comes from this meta-data
            // entry; with no meta-data or no entry the result is null.
            val parentClassName =
                metaData.getString("android.support.PARENT_ACTIVITY") ?: return null

            // A leading '.' means the name is relative to the package.
            return if (parentClassName[0] == '.') {
                // The relative name is joined to the app's own package name rather than to
                // componentName's package; for package a.b, ".Main" becomes "a.b.Main".
                context.packageName + parentClassName
            } else {
                parentClassName
            }
        }

        /**
         * The holder is created lazily and kept as a view tag, so every later call on the same
         * view returns the same holder and its listeners.
         */
        @JvmStatic
        fun getPoolingContainerHolder(view: View): PoolingHolder {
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
            // A null type throws NullPointerException with "type == null" before any branch runs.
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
                    // A generic array maps to the class of a zero-length array of its component's
                    // raw class, so List<String>[] gives List[]. A type variable gives Object
                    // regardless of its bounds.
                    java.lang.reflect.Array.newInstance(getRawClass(componentType), 0).javaClass
                }
                is TypeVariable<*> -> {
                    Any::class.java
                }
                is WildcardType -> {
                    // Only the first upper bound counts, so ? super Integer, whose upper bound is
                    // Object, gives Object.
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
            // For class Foo extends HashMap<String, Integer>, the Map supertype found is Map<K, V>
            // declared on HashMap, and resolving K and V against Foo returns Map<String, Integer>.
            // A supertype that isn't a Map throws IllegalArgumentException.
            if (!Map::class.java.isAssignableFrom(supertype)) {
                throw IllegalArgumentException()
            }
            return resolveTypeVariable(type, supertype, getGenericSupertype(type, supertype, Map::class.java))
        }

        @JvmStatic
        fun handleCoroutineException(context: ContextMap, exception: Throwable) {
            // Every registered handler is tried in turn. A handler that throws doesn't stop the
            // loop: its failure is sent to the thread's uncaught handler, wrapped with the
            // original exception suppressed unless it rethrew that same exception.
            @Suppress("UNCHECKED_CAST")
            for (handler in HandlerRegistry.handlers as List<ExceptionHandler>) {
                try {
                    handler.handle(context, exception)
                } catch (t: Throwable) {
                    val reported: Throwable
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
            // Any failure while attaching the context diagnostic is swallowed so that the final
            // report still happens.
            try {
                exception.addSuppressed(ContextDiagnostic(context))
            } catch (ignored: Throwable) {
            }
            val currentThread = Thread.currentThread()
            // The exception always reaches the current thread's uncaught handler after the
            // registered handlers, so those handlers add to the reporting but never replace it.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        /**
         * Returns true if the {@code type} contains any type variable.
         */
        @JvmStatic
        fun containsTypeVariable(type: Type?): Boolean {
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
            // The end index is exclusive and no bounds are checked, so indices outside the array
            // throw; for [5, 7, 5], element 5 in range 1 to 3 gives 2, and no match gives -1.
            for (index in startIndex until endIndex) {
                if (array[index] == element) {
                    return index
                }
            }
            return -1
        }

        @JvmStatic
        fun containsAnnotation(annotations: Array<Annotation>, annotationClass: Class<*>): Boolean {
            // isInstance matches by type, so any annotation implementing the class counts, not
            // only one whose runtime class is exactly annotationClass.
            for (annotation in annotations) {
                if (annotationClass.isInstance(annotation)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isUnitType(type: Type): Boolean {
            val check = checkUnitType
            if (check) {
                // The comparison is by identity with the Unit class, so only the raw class itself
                // matches and a parameterised type never does.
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
            // The message is a format string, so a bare '%' in it, or in text appended to it, is
            // read as a format specifier by String.format; for example "Bad %s" with "x" on
            // Api.get gives "Bad x\n    for method Api.get".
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
            // Each parameter has a pair of bits in changed: when the caller gives none, the
            // composer is asked, and the modifier sets 4 for changed or 2 for same, while onDraw
            // sets 32 or 16.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDraw)) 32 else 16)
            }
            // Skipping needs bit 0 clear and both parameters same: with changed 0 and nothing
            // changed, dirty is 2 | 16 = 18, and 18 & 0x13 = 18, so the group is skipped while the
            // composer allows it.
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                Spacers.spacer(composer, androidx.compose.ui.draw.a.a(modifier, onDraw))
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-runs this call with the same modifier, onDraw and original
                // changed bits when the scope recomposes on its own.
                scope.restart = RestartBlock(modifier, onDraw, changed, 2)
            }
        }

        /**
         * Appends " (", the platform's description of the parameter and ")" to the format before
         * delegating, with no cause attached.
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

        /**
         * Same as parameterError but keeps e as the cause of the returned exception.
         */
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
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamilyXml(
            parser: XmlResourceParser,
            resources: Resources
        ): FontFamilyEntry? {
            // next until font family tag found. If there's none, break here.
            var type = parser.next()
            // Events before the first start tag are skipped; reaching END_DOCUMENT first leads to
            // the "No start tag found" exception.
            while (type != XmlPullParser.START_TAG) {
                if (type == XmlPullParser.END_DOCUMENT) {
                    break
                }
                type = parser.next()
            }

            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            parser.require(XmlPullParser.START_TAG, null, "font-family")
            if (parser.name == "font-family") {
                // Each needed attribute is read by index into a named local before the array is
                // recycled; strategy defaults to 1, timeout to 500 and the certificates id to 0.
                val array = resources.obtainAttributes(Xml.asAttributeSet(parser), Styleables.fontFamily)
                val authority = array.getString(0)
                val providerPackage = array.getString(4)
                val query = array.getString(5)
                val certificatesId = array.getResourceId(1, 0)
                val strategy = array.getInteger(2, 1)
                val timeout = array.getInteger(3, 500)
                val systemFontFamilyName = array.getString(6)
                array.recycle()
                // A provider font family needs the authority, package and query all present; with
                // any missing, the children are read as font files instead.
                if (authority != null && providerPackage != null && query != null) {
                    // In the provider case the children are not read: each event before
                    // font-family's end tag starts a skipSubtree.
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
                    // Events that aren't start tags, such as text between elements, are passed
                    // over.
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "font") {
                        val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), Styleables.fontFamilyFont)
                        // Each font attribute is looked up at two indices, the higher one taking
                        // priority when set; weight defaults to 400 and italic is true only when
                        // the stored value is 1.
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
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skipSubtree(parser)
                        }
                        fonts.add(FontFileEntry(weight, ttcIndex, resourceId, fileName, variationSettings, italic))
                        continue
                    }
                    // A child tag other than font is skipped with all its contents.
                    skipSubtree(parser)
                }
                // A family with no font children gives null rather than an empty family.
                if (!fonts.isEmpty()) {
                    return FontFilesFamily(fonts.toTypedArray())
                }
            } else {
                skipSubtree(parser)
            }
            return null
        }

        @JvmStatic
        fun loadCertificateArrays(resources: Resources, certificatesId: Int): List<List<ByteArray>> {
            // Resource id 0 means no certificates and returns an empty list without touching
            // resources.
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
                    // Each referenced string array becomes one certificate set of Base64-decoded
                    // byte arrays, and zero ids in the outer array are skipped.
                    for (i in 0 until array.length()) {
                        val certificatesArrayResourceId = array.getResourceId(i, 0)
                        if (certificatesArrayResourceId != 0) {
                            val signature = resources.getStringArray(certificatesArrayResourceId)
                            certificates.add(signature.map { Base64.decode(it, 0) })
                        }
                    }
                } else {
                    // Otherwise the resource itself is a single string array, giving exactly one
                    // set.
                    val signature = resources.getStringArray(certificatesId)
                    certificates.add(signature.map { Base64.decode(it, 0) })
                }
                return certificates
            } finally {
                // The typed array is recycled on every exit, including the early empty return and
                // any exception.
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
            // One byte is skipped before the 24-bit block length.
            data.skipBytes(1)
            val lastSeekTableBlockLength = data.readUnsignedInt24()
            val seekTableEndPosition = data.position.toLong() + lastSeekTableBlockLength
            // Each point is 18 bytes: an 8-byte sample number, an 8-byte offset and 2 skipped
            // bytes. A block of 40 bytes holds 2 points and 4 spare bytes, which the final skip
            // passes over.
            val pointCount = lastSeekTableBlockLength / 18
            var sampleNumbers = LongArray(pointCount)
            var sampleDefinedOffsets = LongArray(pointCount)
            for (i in 0 until pointCount) {
                val sampleNumber = data.readLong()
                if (sampleNumber == -1L) {
                    // Hitting -1 at point i truncates both arrays to i entries, so the table holds
                    // only the points before it.
                    sampleNumbers = Arrays.copyOf(sampleNumbers, i)
                    sampleDefinedOffsets = Arrays.copyOf(sampleDefinedOffsets, i)
                    break
                }
                sampleNumbers[i] = sampleNumber
                sampleDefinedOffsets[i] = data.readLong()
                // Skip the rest of the point.
                data.skipBytes(2)
            }
            // The reader always ends just past the block: after a -1 at point 1 of a 40-byte
            // block, 26 bytes have been read and the remaining 14 are skipped.
            data.skipBytes((seekTableEndPosition - data.position).toInt())
            return SeekTable(sampleNumbers, sampleDefinedOffsets)
        }

        @JvmStatic
        fun findCoordinatorOrSkip(
            node: AttachableNode,
            kind: Int
        ): Coordinator {
            // The node's own coordinator is used unless the node is that coordinator's tail and
            // kind includes it, in which case the wrapped coordinator is used; either !! fails on
            // a missing coordinator.
            var coordinator = (node as UiNode).node.coordinator!!
            if (coordinator.tail() === node && NodeKinds.includesSelf(kind)) {
                coordinator = coordinator.wrapped!!
            }
            return coordinator
        }

        @JvmStatic
        fun requireCoordinates(node: AttachableNode): Coordinator {
            // Two failures are told apart: the node itself not attached, and the coordinator found
            // with kind 2 not attached.
            if (!(node as UiNode).node.attached) {
                NodeSupport.failState("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
                throw NullPointerException()
            }
            val coordinator = findCoordinatorOrSkip(node, 2)
            if (!coordinator.tail().attached) {
                NodeSupport.failState("LayoutCoordinates is not attached.")
                throw NullPointerException()
            }
            return coordinator
        }

        @JvmStatic
        fun getLayoutNode(node: AttachableNode): TreeNode {
            val coordinator = (node as UiNode).node.coordinator
            // A node without a coordinator fails with the message below instead of returning null.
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
            // The second list passed to ParagraphSpec is always empty, whatever defaults holds.
            val layoutIntrinsics = ParagraphSpec(text, style, spans, empty, fontResolver, density)
            return ParagraphLayout(layoutIntrinsics, maxLines, false, constraints)
        }

        @JvmStatic
        fun getOwner(node: AttachableNode): NodeOwner {
            // Fails on a missing coordinator through getLayoutNode, then on a layout node without
            // an owner.
            val owner = getLayoutNode(node).owner
            if (owner == null) {
                NodeSupport.failNull("This node does not have an owner.")
                throw NullPointerException()
            }
            return owner
        }

        @JvmStatic
        fun resolveTypeVariable(type: Type, rawClass: Class<*>, unknown: Type?): Type? {
            var toResolve: Type? = unknown
            // Follows chains of type variables: each variable is replaced by the actual argument
            // at its position in its declaring class's generic supertype as seen from type;
            // HashMap's K seen from Foo extends HashMap<String, Integer> becomes String.
            while (toResolve is TypeVariable<*>) {
                val typeVariable: TypeVariable<*> = toResolve
                val declaredBy = typeVariable.genericDeclaration as? Class<*>
                var resolved: Type = typeVariable
                // A variable declared by a method or constructor has no declaring class here and
                // stays unresolved.
                if (declaredBy != null) {
                    val declaredBySuper = getGenericSupertype(type, rawClass, declaredBy)
                    if (declaredBySuper is ParameterizedType) {
                        val typeParameters = declaredBy.typeParameters
                        var index = 0
                        while (index < typeParameters.size && typeVariable != typeParameters[index]) {
                            index++
                        }
                        if (index == typeParameters.size) {
                            // A variable not listed among its declaring class's type parameters
                            // throws NoSuchElementException.
                            throw NoSuchElementException()
                        }
                        resolved = declaredBySuper.actualTypeArguments[index]
                    }
                }
                // No progress, as when the supertype is used raw, returns the variable itself and
                // ends the loop.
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
            // A parameterised type is rebuilt only when its owner or an argument changes;
            // otherwise the same instance is returned.
            if (toResolve is ParameterizedType) {
                val ownerType = toResolve.ownerType
                val newOwnerType = resolveTypeVariable(type, rawClass, ownerType)
                var changed = newOwnerType !== ownerType
                var args = toResolve.actualTypeArguments
                for (i in args.indices) {
                    val newArgType = resolveTypeVariable(type, rawClass, args[i])
                    if (newArgType !== args[i]) {
                        if (!changed) {
                            // The argument array is cloned before the first write, so the array
                            // read from toResolve is never modified.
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
                // The lower bound is checked first, since ? super X also carries Object as its
                // upper bound; it is rebuilt as ? super X' with upper bound Object, and an
                // upper-bounded wildcard as ? extends X' with no lower bounds.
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
        fun toIntClamped(value: Long): Int =
            when {
                // Saturates instead of wrapping: 3000000000 gives 2147483647 and -3000000000 gives
                // -2147483648.
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> value.toInt()
            }

        @JvmStatic
        fun applyCollectionInfo(node: NodeInfoCompat, semanticsNode: SemNode) {
            val gridInfo = Configs.getOrNull(semanticsNode.config(), SemKeys.collectionInfo) as GridInfo?
            val info = node.info
            if (gridInfo != null) {
                // Explicit grid info wins, giving its own rows and columns, not hierarchical, with
                // selection mode 0.
                info.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(gridInfo.rows, gridInfo.columns, false, 0)
                )
                return
            }
            val semanticsNodes = ArrayList<SemNode>()
            val collectionHint = Configs.getOrNull(semanticsNode.config(), SemKeys.collectionHint)
            val columns = 1
            if (collectionHint != null) {
                // With only a collection hint, children are counted as items only when their
                // config holds the collection item key.
                val collectionItems = SemNode.childrenOf(semanticsNode, true, 4)
                val size = collectionItems.size
                for (index in 0 until size) {
                    val collectionItem = collectionItems[index] as SemNode
                    val config = collectionItem.config()
                    val itemKey = SemKeys.collectionItem
                    if (config.entries.containsKey(itemKey)) {
                        semanticsNodes.add(collectionItem)
                    }
                }
            }
            // With no such items, no collection info is set at all.
            if (!semanticsNodes.isEmpty()) {
                val singleRow = isSingleRow(semanticsNodes)
                // Items in one row give 1 row by n columns, otherwise n rows by a single column;
                // three items placed side by side give 1 by 3.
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
        fun setSurroundingTextCompat(info: EditorInfo, sequence: CharSequence?) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                EditorApi30.setSurroundingText(info, sequence)
            } else {
                // Below API 30 the text must be non-null, or !! throws NullPointerException.
                val text: CharSequence = sequence!!
                if (sdk >= 30) {
                    EditorApi30.setSurroundingText(info, text)
                } else {
                    val initialStart = info.initialSelStart
                    val initialEnd = info.initialSelEnd
                    // The selection may be backwards, so start and end are ordered first; initial
                    // values 8 and 3 become 3 and 8.
                    val selStart = if (initialStart > initialEnd) initialEnd else initialStart
                    val selEnd = if (initialStart <= initialEnd) initialEnd else initialStart
                    val textLength = text.length
                    // A selection outside the text sends no text, with offsets 0 and 0.
                    if (selStart >= 0 && selEnd <= textLength) {
                        // 129, 225 and 18 are the text, web and number password input types.
                        val inputType = info.inputType and 0xfff
                        if (inputType != 129 && inputType != 225 && inputType != 18) {
                            // Texts of up to 2048 characters go whole, with the head at the
                            // selection start and the end at the selection end.
                            if (textLength <= 2048) {
                                putSurroundingText(info, text, selStart, selEnd)
                            } else {
                                val selectedTextLength = selEnd - selStart
                                // Too much selected text: drop the selection
                                val keptSelection = if (selectedTextLength > 1024) 0 else selectedTextLength
                                val afterAvailable = text.length - selEnd
                                val budget = 2048 - keptSelection
                                // Example: length 5000 with selection 3000 to 3010 keeps 10,
                                // budget 2038, and 80 percent of the budget (1630) goes before;
                                // after is min(1990, 2038 - 1630) = 408 and before is min(3000,
                                // 1630) = 1630, so characters 1370 to 3418 are sent with head 1630
                                // and end 1640.
                                var afterLength =
                                    Math.min(afterAvailable, budget - Math.min(selStart, (budget * 0.8).toInt()))
                                var beforeLength = Math.min(selStart, budget - afterLength)
                                var beforeStartIndex = selStart - beforeLength
                                if (Character.isLowSurrogate(text[beforeStartIndex])) {
                                    // Don't start from low surrogate
                                    beforeStartIndex++
                                    beforeLength--
                                }
                                if (Character.isHighSurrogate(text[selEnd + afterLength - 1])) {
                                    // Don't end with high surrogate
                                    afterLength--
                                }
                                val anchorOffset = beforeLength + keptSelection
                                val totalLength = anchorOffset + afterLength
                                putSurroundingText(
                                    info,
                                    if (keptSelection != selectedTextLength) {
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
        fun putSurroundingText(
            info: EditorInfo,
            sourceText: CharSequence?,
            cursorOffset: Int,
            anchorOffset: Int,
        ) {
            // The extras bundle is created only when absent, so other extras already present are
            // kept.
            if (info.extras == null) {
                info.extras =
                    Bundle()
            }
            // The text is copied into a SpannableStringBuilder so that later changes to the source
            // don't alter what is stored; null is stored as null.
            val charSequence = if (sourceText != null) SpannableStringBuilder(sourceText) else null
            info.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                charSequence,
            )
            // The head key gets cursorOffset and the end key gets anchorOffset, under the androidx
            // compat key names that compat readers look up.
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
            // Four parameters use four bit pairs: provider 4 or 2, holder 32 or 16, index 256 or
            // 128, key 2048 or 1024, each set only when the caller gives no stability bits.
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
            // Skipping needs all four parameters same and bit 0 clear: 2 + 16 + 128 + 1024 = 1170
            // under mask 0x493.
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
                // The restart lambda re-runs this call with the same arguments and the original
                // changed bits.
                scope.restart = SlotRestart(provider, holder, index, key, changed)
            }
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun skipSubtree(parser: XmlResourceParser) {
            // Must be called just after a start tag has been consumed: depth starts at 1 and the
            // method returns after the matching end tag; after reading the start tag of a that
            // encloses an empty b, b's start tag gives depth 2, its end tag 1 and a's end tag 0.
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
            // Children are pushed last to first, so getLastNodeOrNull, which pops from the end,
            // gives the first child first; children A, B, C are pushed as C, B, A and A comes off
            // first.
            val children = getLayoutNode(node).children()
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
            // Only VirtualMachineError, ThreadDeath and LinkageError are rethrown; any other
            // throwable returns normally and is left to the caller.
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
            // Returns false only when the platform paragraph style is present and its mode value
            // is 1; a missing platform style or paragraph gives true.
            val paragraph = style.platformStyle?.paragraph
            val mode = if (paragraph != null) TextMode(paragraph.mode) else null
            return !(mode != null && mode.value == 1)
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            // An IntArrayView is copied straight from its backing range without boxing, so
            // asReadOnlyList's views convert without a per-element loop.
            if (collection is IntArrayView) {
                return Arrays.copyOfRange(collection.array, collection.start, collection.end)
            }
            val values = collection.toTypedArray()
            val size = values.size
            val result = IntArray(size)
            for (i in 0 until size) {
                // Every element must be a non-null Number: null throws NullPointerException,
                // another type throws ClassCastException, and a fractional value is truncated, 2.9
                // becoming 2.
                result[i] = (values[i]!! as Number).toInt()
            }
            return result
        }

        @JvmStatic
        fun parseIntOrNull(s: String): Int? {
            fun Char.digitOrNone(): Int =
                if (this < '\u0080') DigitTable.values[this.code].toInt() else -1

            var result: Long? = null
            if (s.isNotEmpty()) {
                val start = if (s[0] == '-') 1 else 0
                if (start != s.length) {
                    var index = start + 1
                    val first = s[start].digitOrNone()
                    // Only a first character that maps to 0 to 9 starts parsing, so an empty
                    // string, a lone "-" or a leading "+" gives null.
                    if (first in 0..9) {
                        // Accumulate negatively so that Long.MIN_VALUE can be represented.
                        var accumulator = -first.toLong()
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
                            // Comparing against MIN_VALUE/10 before multiplying stops the
                            // multiplication from overflowing; any non-digit character ends
                            // parsing with no result.
                            if (digit < 0 || digit >= 10 || accumulator < limit) {
                                break
                            }
                            accumulator *= 10
                            // After multiplying, subtracting the digit would pass Long.MIN_VALUE
                            // when the accumulator is below MIN_VALUE + digit, so parsing stops
                            // with no result.
                            if (accumulator < digit + Long.MIN_VALUE) {
                                break
                            }
                            accumulator -= digit
                        }
                    }
                }
            }
            // The Long result must also fit an Int: "-2147483648" parses, while "2147483648" gives
            // null.
            return if (result != null && result == result.toInt().toLong()) result.toInt() else null
        }

        /**
         * Removes as well as returns the last node, so together with addChildNodes the vector
         * works as a depth-first stack.
         */
        @JvmStatic
        fun getLastNodeOrNull(vector: NodeVector?): UiNode? =
            if (vector != null && !vector.isEmpty()) vector.removeAt(vector.size - 1) as UiNode else null

        @JvmStatic
        fun getTypeName(type: Type): String {
            // Classes use their binary name, so a nested class reads as java.util.Map$Entry; other
            // types use their own toString.
            return if (type is Class<*>) type.name else type.toString()
        }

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
                            // A delegating node that has the bit value 2 is entered through its
                            // delegate; any other node moves on to its child, and the first
                            // LayoutTarget met is returned.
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
            // The class loader is set before any access so that the bundle's custom Parcelable
            // classes can be found.
            bundle.classLoader = AppUtils::class.java.classLoader
            try {
                // isEmpty forces the bundle to unparcel, so a BadParcelableException is thrown
                // here and turned into a log line and a null result.
                bundle.isEmpty
                return bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                return null
            }
        }

        @JvmStatic
        fun asReadOnlyList(vararg values: Int): List<Int> {
            // No values give the shared empty list; otherwise the values' array is wrapped as a
            // view from 0 to its size, which toIntArray recognises and copies by range.
            return if (values.isEmpty()) Collections.emptyList() else IntArrayView(0, values.size, values)
        }

        @JvmStatic
        fun checkLineLimits(minLines: Int, maxLines: Int) {
            // Both limits must be positive and minLines may not exceed maxLines; (2, 1) passes the
            // first require and fails the second.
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
                    // Each neighbouring pair adds its absolute x and y distances as one packed
                    // offset; nodes at (0,0), (100,5) and (200,0) give (100,5) twice.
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
                        // The distances are summed component-wise, giving (200,10) for the example
                        // above.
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
            // A smaller y spread than x spread means a row, so 10 < 200 gives true; equal spreads
            // count as not a row.
            return OffsetValue.yOf(collectionDistance) < horizontalSpread
        }

        @JvmStatic
        fun clearPoolingListeners(view: View) {
            // Each view the walk yields gets a holder; views without one get an empty holder
            // created and stored by getPoolingContainerHolder.
            val descendants = LayoutOps.iterate(DescendantWalk(view, null))
            while (descendants.hasNext()) {
                val listeners = getPoolingContainerHolder(descendants.next() as View).listeners
                // Listeners are released from last to first.
                for (index in listeners.lastIndex downTo 0) {
                    (listeners[index] as PoolingListener).callback.release()
                }
            }
        }

        @JvmStatic
        fun isSimpleValue(value: Any?): Boolean {
            if (value is SnapshotValue) {
                // A snapshot value counts only with one of the three policies checked here, and
                // then only when its inner value is null or itself simple.
                if (value.policy() !== Policies.equalityPolicy &&
                    value.policy() !== UiConstants.identityPolicy &&
                    value.policy() !== Policies.neverEqualPolicy
                ) {
                    return false
                }
                val inner = value.value
                return if (inner != null) isSimpleValue(inner) else true
            }
            // Serializable lambdas are rejected before the class loop, because Serializable is
            // among parcelableTypes and would otherwise accept them.
            if (value is Function<*> && value is Serializable) {
                return false
            }
            val types = parcelableTypes
            // Anything else counts when it is an instance of one of the seven classes, so a String
            // or an Integer gives true; null matches none and gives false.
            for (index in 0 until 7) {
                if (types[index].isInstance(value)) {
                    return true
                }
            }
            return false
        }
    }
}
