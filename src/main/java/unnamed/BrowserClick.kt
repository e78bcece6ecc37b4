package unnamed

/** The account page's "Send services to a browser": opens the send-to-browser page over it. */
class BrowserClick(@JvmField val repository: Repository, @JvmField val kind: Int) : qG {
    override fun a(): Any {
        repository.entries.add(BrowserPage())
        return Unit
    }
}
