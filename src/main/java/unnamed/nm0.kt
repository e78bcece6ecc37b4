package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape the code keeps under its own type (rounded corners, circle); draws as the library shape. */
class nm0(private val shape: Shape) : Shape by shape
