package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The options of NavigationCommand's way home (kind 1): the whole back stack goes, so home stands
 * alone and Back leaves the app from there.
 */
class NavigateAction(private val navController: NavController, @Suppress("unused") private val kind: Int) :
    Function1<NavOptionsBuilder, Unit> {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navController.graph.id) { inclusive = true }
    }
}
