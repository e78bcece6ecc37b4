package unnamed

/** The account page's "Send services to a browser": opens the send-to-browser page over it. */
class BrowserClick(@JvmField val repository: Repository, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        repository.entries.add(BrowserPage())
    }
}
