package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.welremex.IptvApp;
import com.welremex.data.provider.SavedProvider;

/**
 * Holds the UI state for choosing and connecting a content provider. It takes the repository and
 * provider store from the application, which must be an IptvApp, and keeps a ProviderUiState in a
 * mutable state that uiStateFlow exposes. setSourceType and selectProvider copy the state with a
 * new source kind; showError writes a message unless a connection is running; connect marks the
 * state as connecting and then launches a ConnectJob in the view-model scope.
 */
public final class ProviderViewModel2 extends AndroidViewModel {
    public final Session2 repository;
    public final ProviderStore providerStore;
    public final MutableState2 uiState;
    public final FlowBuffer uiStateFlow;
    public SavedProvider selectedProvider;

    public ProviderViewModel2(Application app) {
        super(app);
        this.repository = ((IptvApp) app).getRepository();
        this.providerStore = ((IptvApp) app).getProviders();
        // Starts on an Xtream source, not connecting and with no message.
        MutableState2 stateFlow = ComposeErrors.mutableState(new ProviderUiState(SourceKind.XTREAM, false, (String) null, false));
        this.uiState = stateFlow;
        this.uiStateFlow = new FlowBuffer(stateFlow);
    }

    public final void setSourceType(SourceKind type) {
        MutableState2 state = this.uiState;
        ProviderUiState next = ProviderUiState.copy((ProviderUiState) state.getValue(), type, false, (String) null, false, 10);
        state.updateState(null, next);
    }

    public final void selectProvider(long id) {
        SavedProvider current = this.selectedProvider;
        // Selecting the already selected id does nothing, and an unknown id leaves both selection
        // and state unchanged.
        if (current == null || current.getId() != id) {
            SavedProvider provider = this.providerStore.findProvider(id);
            if (provider == null) {
                return;
            }

            this.selectedProvider = provider;
            // Any kind other than exactly "xtream" is treated as a playlist source.
            SourceKind type = Checks.areEqual(provider.getKind(), "xtream") ? SourceKind.XTREAM : SourceKind.PLAYLIST;
            MutableState2 state = this.uiState;
            ProviderUiState next = ProviderUiState.copy((ProviderUiState) state.getValue(), type, false, (String) null, false, 10);
            state.updateState(null, next);
        }

    }

    public final void showError(String message) {
        MutableState2 state = this.uiState;
        // Errors arriving while a connection is in progress are dropped.
        if (!((ProviderUiState) state.getValue()).connecting) {
            ProviderUiState next = ProviderUiState.copy((ProviderUiState) state.getValue(), (SourceKind) null, false, message, false, 11);
            state.updateState(null, next);
        }
    }

    public final void connect(ProviderSource source) {
        MutableState2 state = this.uiState;
        // A second connect while one is running is ignored.
        if (((ProviderUiState) state.getValue()).connecting) {
            return;
        }
        ProviderUiState next = ProviderUiState.copy((ProviderUiState) state.getValue(), (SourceKind) null, true, "Connecting…", false, 9);
        // The state is set to connecting before the job starts, so a repeated call right after
        // returns at the guard above.
        state.updateState(null, next);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ConnectJob(this, source), 3);
    }
}
