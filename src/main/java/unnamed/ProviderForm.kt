package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

/**
 * The provider form of the login route (add) and of edit/{id} (change a saved one), whose body
 * the tree does not hold: Xtream (server, username, password) or an M3U playlist (playlist and
 * guide URLs). Connect checks the entries and the provider (ProviderViewModel2), then saves it;
 * once saved the app goes home.
 */
@Composable
fun ProviderForm(navController: NavController, providerId: Long?) {
    val vm: ProviderViewModel2 = viewModel()
    // The provider edited is selected before the fields are filled from it.
    val editing = remember(providerId) { providerId?.let { vm.selectProvider(it) }; vm.selectedProvider }
    val ui = vm.uiStateFlow.collectAsState().value as ProviderUiState
    val server = remember(editing) { MutableState(mutableStateOf(editing?.serverUrl ?: "")) }
    val user = remember(editing) { MutableState(mutableStateOf(editing?.username ?: "")) }
    val password = remember(editing) { MutableState(mutableStateOf(editing?.password ?: "")) }
    val playlist = remember(editing) { MutableState(mutableStateOf(editing?.m3uUrl ?: "")) }
    val guide = remember(editing) { MutableState(mutableStateOf(editing?.epgUrl ?: "")) }
    LaunchedEffect(ui.saved) {
        if (ui.saved) navController.navigate("home") { popUpTo(navController.graph.id) { inclusive = true } }
    }
    val text = Color(ColorSchemeKeys.textPrimary.toULong())
    Box(Modifier.fillMaxSize().background(Color(ColorSchemeKeys.background.toULong())), contentAlignment = Alignment.Center) {
        Column(Modifier.width(560.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(if (providerId == null) "Add a service" else "Edit service", color = text, style = Typography.title)
            if (providerId == null) {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    for ((kind, label) in listOf(SourceKind.XTREAM to "Xtream login", SourceKind.PLAYLIST to "M3U playlist")) {
                        // One button either way, so the focus stays on it when it is picked.
                        val chosen = ui.sourceType == kind
                        Button(
                            onClick = { vm.setSourceType(kind) },
                            colors = if (chosen) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors(),
                            border = if (chosen) null else ButtonDefaults.outlinedButtonBorder(),
                        ) { Text(label, color = if (chosen) Color.Unspecified else text) }
                    }
                }
            }
            if (ui.sourceType == SourceKind.XTREAM) {
                Field("Server", server, text)
                Field("Username", user, text)
                Field("Password", password, text, secret = true)
            } else {
                Field("Playlist URL", playlist, text)
                Field("Guide URL (optional)", guide, text)
            }
            // Connect stays enabled (and focused) while connecting: the view model ignores a second press.
            Button(onClick = {
                if (ui.sourceType == SourceKind.XTREAM) {
                    ActionTask(vm, server, user, password, 4).getValue2()
                } else {
                    val url = (playlist.value as String).trim()
                    if (url.isEmpty()) {
                        vm.showError("Enter the playlist URL.")
                    } else {
                        vm.connect(PlaylistSource(url, ProviderSource.normalizeUrl(guide.value as String)))
                    }
                }
            }) { Text(if (providerId == null) "Connect" else "Save") }
            ui.message?.let { Text(it, color = text, style = Typography.body, modifier = Modifier.padding(top = 4.dp)) }
        }
    }
}

/** One entry of the form: its label and the state it edits. */
@Composable
private fun Field(label: String, state: MutableState, text: Color, secret: Boolean = false) {
    OutlinedTextField(
        colors = OutlinedTextFieldDefaults.colors(focusedTextColor = text, unfocusedTextColor = text),
        value = state.value as String,
        onValueChange = { state.value = it },
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
    )
}
