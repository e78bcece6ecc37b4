package unnamed

/**
 * The provider setup form: which kind is chosen, whether a connect is running, the message shown
 * under the form (null for none), and whether the provider was saved.
 */
data class ProviderUiState(
    @JvmField val sourceType: SourceKind,
    @JvmField val connecting: Boolean,
    @JvmField val message: String?,
    @JvmField val saved: Boolean,
) {
    companion object {
        /** Copies state; each value whose bit is set in mask (1, 2, 4, 8 in order) is kept from state. */
        @JvmStatic
        fun copy(
            state: ProviderUiState,
            sourceType: SourceKind?,
            connecting: Boolean,
            message: String?,
            saved: Boolean,
            mask: Int,
        ): ProviderUiState = ProviderUiState(
            if (mask and 1 != 0) state.sourceType else sourceType!!,
            if (mask and 2 != 0) state.connecting else connecting,
            if (mask and 4 != 0) state.message else message,
            if (mask and 8 != 0) state.saved else saved,
        )
    }
}
