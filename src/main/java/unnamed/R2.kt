package unnamed

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody

/** An HTTP request being built: url t, method u, headers v, body w and tags x. */
class R2(@Suppress("UNUSED_PARAMETER") initial: Boolean) {
    @JvmField var t: HttpUrl? = null
    @JvmField var u: String = "GET"
    @JvmField var v: Headers.Builder = Headers.Builder()
    @JvmField var w: RequestBody? = null
    @JvmField var x: MutableMap<Any?, Any?> = LinkedHashMap()
}
