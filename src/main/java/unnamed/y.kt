package unnamed

import androidx.compose.ui.Alignment

/** Alignment.CenterHorizontally. */
class y : Alignment.Horizontal by Alignment.CenterHorizontally
