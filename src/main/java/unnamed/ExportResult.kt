package unnamed

/** The providers were sent to the other device: count of them. */
data class ExportSuccess(val count: Int)

/** Sending the providers failed, with the message to show. */
data class ExportFailure(val message: Any)
