package unnamed

/** What checking a provider gives: Success, or a Failure with a message for the user. */
sealed class ValidationResult {
    object Success : ValidationResult()

    class Failure(@JvmField val message: String) : ValidationResult()
}
