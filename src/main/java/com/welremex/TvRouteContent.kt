package com.welremex

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import java.util.Date
import kotlinx.coroutines.delay
import unnamed.Combiner
import unnamed.EventHandler
import unnamed.Invokable
import unnamed.MutableState
import unnamed.NavHostBuilder
import unnamed.TimeFormats
import unnamed.TitlePlayer
import unnamed.TvSessionStore
import unnamed.vG

/**
 * The app's screens: the navigation graph (NavHostBuilder kind 1) in a NavHost. Without a saved
 * provider it starts on the services screen; else on home, then resumes [deepLinkRoute] or the
 * last route ([initialRoute], the player with [initialChannelUid]). The route and the channel
 * played last are kept in the session prefs for the next start.
 */
@Composable
fun TvRouteContent(
    hasServices: Boolean,
    store: TvSessionStore,
    initialRoute: String?,
    initialChannelUid: String?,
    deepLinkRoute: String?,
) {
    val navController = rememberNavController()
    val clock = remember { MutableState(mutableStateOf(clockText())) }
    val graph = remember(navController) {
        // Opens a route on top of the current one (details, editors, the players, search).
        val open = object : Invokable {
            override fun invoke(route: Any?): Any {
                navController.navigate(route as String)
                return Unit
            }
        }
        // The sidebar's and home's sections: account is a page of the services screen, and
        // search searches what the current route shows.
        val navigate = EventHandler(navController, 5, open)
        // Plays a movie, an episode or a recording: its description and its sources.
        val play = Combiner { description, sources -> navController.navigate(TitlePlayer.route(description, sources)) }
        // Opens a live channel's player route.
        val watch: (Any?) -> Unit = { route -> navController.navigate(route as String) { launchSingleTop = true } }
        // The settings screen's routes, and a recording it plays (its title and file URL).
        val services = object : Combiner, vG {
            override fun combine(route: Any?, second: Any?): Any {
                navController.navigate(if (second is String && second.startsWith("file:")) TitlePlayer.route(route, second) else route as String)
                return Unit
            }
            override fun o(p1: Any?, p2: Any?) = combine(p1, p2)
            override fun invoke(p1: Any?, p2: Any?) = combine(p1, p2)
        }
        NavHostBuilder(navController, open, navigate, clock, play, watch, services, 1)
    }
    LaunchedEffect(Unit) {
        while (true) {
            clock.value = clockText()
            delay(60_000L - System.currentTimeMillis() % 60_000L)
        }
    }
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, arguments ->
            val route = destination.route?.substringBefore('/')?.substringBefore('?')
            val edit = store.prefs.edit().putString("last_route", route)
            if (route == "player") arguments?.getString("uid")?.let { edit.putString("last_channel_uid", it) }
            edit.apply()
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    NavHost(navController, startDestination = if (hasServices) "home" else "services", builder = { graph.invoke(this) })
    LaunchedEffect(Unit) {
        val resume = deepLinkRoute ?: when (initialRoute) {
            "player" -> initialChannelUid?.let { "player/" + Uri.encode(it) }
            "guide", "favourites", "sports", "vod", "series", "services" -> initialRoute
            else -> null
        }
        // Before a provider is saved only a debug route leaves the services screen.
        if (resume != null && (hasServices || deepLinkRoute != null) && resume != navController.currentDestination?.route) {
            navController.navigate(resume)
        }
    }
}

private fun clockText(): String = synchronized(TimeFormats) { TimeFormats.timeFormat.format(Date()) }
