package unnamed

// The account screen's (AppUtils) names for types the app already has.

/** The settings' focus keys and page stack, as the account screen reads them. */
typealias FocusRegistry = Repository

/** The account screen's action focus. */
typealias FocusTarget = androidx.compose.ui.focus.FocusRequester

/** The layout-node applier the composer emits into. */
typealias UiApplier = ApplierNode

/** The account panels' contents (link code, signed in, sign-in prompt). */
typealias PanelBody = TvLinkPanels

/** The account status while a link code is shown. */
typealias StateFailed = LinkCode

/** An avatar bitmap as an ImageBitmap. */
typealias BitmapImage = v6

/** The account panels' profile and membership contents. */
typealias ProfilePanel = TvProfileContent

/** RowScope, whose weight the account screen's rows give their panels. */
typealias RowScopeObj = RowScopeHolder
