/*
 * Search view model that holds the query text, the search scope and an observable UI state, and
 * starts a background job in its own scope as soon as it is built. The database comes from the
 * application object.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.welremex.IptvApp;
import com.welremex.data.db.AppDatabase;

public final class ChannelSearchViewModel extends AndroidViewModel implements GuideRepository {
    public final AppDatabase database;
    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    public volatile SearchScope filterMode;
    public final MutableState2 queryState;
    public final MutableState2 uiState;
    public final FlowBuffer uiStateFlow;

    public ChannelSearchViewModel(Application app) {
        super(app);
        Checks.checkNotNullParameter(app, "app");
        // The cast requires the Application to be an IptvApp; any other class throws
        // ClassCastException.
        this.database = ((IptvApp) app).getDatabase();
        this.queryState = ComposeErrors.mutableFlowOf("");
        this.filterMode = SearchScope.ALL;
        this.uiState = ComposeErrors.mutableFlowOf(new SearchUiState(null, 63));
        this.uiStateFlow = new FlowBuffer(this.uiState);
        // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
        EffectHandler.launch(ViewModelKt.getViewModelScope(this), null, null, new DelayedAction(this, null), 3);
    }

    @Override
    public AppDatabase getDatabase() {
        return database;
    }
}
