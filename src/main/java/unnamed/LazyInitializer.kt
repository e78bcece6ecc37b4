package unnamed

import com.welremex.IptvApp

/** The app's lazily built parts; kind 2 is the watch progress store (IptvApp.getLazyHolderValue). */
class LazyInitializer(private val app: IptvApp, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> WatchProgressStore(app)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
