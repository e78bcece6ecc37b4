package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp, alignment): children space dp apart, the group placed by the alignment. */
class H9(space: Float, alignment: Alignment.Horizontal) : Arrangement.Horizontal by Arrangement.spacedBy(space.dp, alignment)
