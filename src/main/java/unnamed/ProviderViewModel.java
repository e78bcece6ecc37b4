/*
 * View model for adding IPTV providers to the TV, either directly or through a pairing page served
 * on the local network. addProvider rejects a source that matches a saved provider and validates
 * the rest by running a DispatchedWorker through Mh0.i0. It then stores the provider, schedules a
 * sync and appends the provider's name to the added list in uiState. startPairing starts a
 * PairingServer at most once and publishes its address, code and URL, or a problem message. reset,
 * also run from onCleared, cancels connectJob, stops the server and restores the state fields.
 * Every uiState update re-reads the value and retries while state.l(previous, next) returns false.
 */
package unnamed;

import android.app.Application;

import com.welremex.IptvApp;
import com.welremex.data.provider.SavedProvider;
import com.welremex.data.sync.SyncWorker;

import androidx.lifecycle.AndroidViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ValidationResult.Failure;
import unnamed.ValidationResult.Success;

public final class ProviderViewModel extends AndroidViewModel {
    public static final Policy PAGE_SIZE;
    public final IptvApp iptvApp;
    public final LazyValue repository;
    public final MutableState2 uiState;
    public final FlowBuffer uiStateFlow;
    public PairingServer pairingServer;
    public Job connectJob;

    public final String addProvider(ProviderSource source) {
        ProviderStore store = this.iptvApp.getProviders();
        List list = store.providers();
        boolean exists = false;
        // True for every list except an empty Collection, so an empty store skips the duplicate
        // scan.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                SavedProvider provider = (SavedProvider) iterator.next();
                ProviderSource.Companion normalizer = ProviderSource.Companion;
                ProviderSource saved = provider.toConfig();
                normalizer.getClass();
                jP.p(saved, "a");

                // Same provider: same normalized server and account, or same trimmed link
                boolean same = false;
                // Sources of different kinds never match; only two server logins or two playlist
                // links are compared.
                if (saved instanceof XtreamSource && source instanceof XtreamSource) {
                    XtreamSource savedLogin = (XtreamSource) saved;
                    XtreamSource newLogin = (XtreamSource) source;
                    // Servers are compared after ProviderSource.normalizeServer, with true passed
                    // to ny0.H, and usernames are compared after gy0.v0.
                    same = ny0.H(ProviderSource.normalizeServer(savedLogin.serverUrl), ProviderSource.normalizeServer(newLogin.serverUrl), true)
                            && jP.h(gy0.v0(savedLogin.username).toString(), gy0.v0(newLogin.username).toString());
                } else if (saved instanceof PlaylistSource && source instanceof PlaylistSource) {
                    same = jP.h(gy0.v0(((PlaylistSource) saved).playlistUrl).toString(),
                            gy0.v0(((PlaylistSource) source).playlistUrl).toString());
                }

                if (same) {
                    exists = true;
                    break;
                }
            }
        }

        if (exists) {
            // A duplicate is rejected before any validation work runs.
            throw new IllegalStateException("That service is already on the TV.".toString());
        } else {
            DispatchedWorker worker = new DispatchedWorker(this, source);
            // The worker's validation result is awaited here, so this method blocks its caller
            // until the check finishes.
            ValidationResult rc = (ValidationResult) Mh0.i0(EmptyCoroutineContext.INSTANCE, worker);

            if (rc instanceof Failure) {
                // A failure surfaces as an IllegalStateException carrying the validation message.
                throw new IllegalStateException(((Failure) rc).message.toString());
            }
            // Any outcome other than Failure or Success throws NoWhenBranchMatchedException.
            if (!jP.h(rc, Success.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            ProviderSource.Companion.getClass();
            // The provider is stored only after validation succeeded, with its label from
            // ProviderSource.labelFor.
            SavedProvider added = store.addProvider(source, ProviderSource.labelFor(source));

            // A sync is scheduled for every newly added provider.
            SyncWorker.retryPolicy.scheduleSync(this.getApplication());

            MutableState2 state;
            Object prev;
            LinkUiState ls;
            do {
                state = this.uiState;
                prev = state.getValue();
                ls = (LinkUiState) prev;
            } while (!state.l(prev, LinkUiState.copy$default(ls, (String) null, (String) null, (String) null, zl.N0(ls.added, added.getName()), null, false, 55)));

            return added.getName();
        }
    }

    public ProviderViewModel(final Application app) {
        super(app);
        jP.p(app, "app");
        // The application must be an IptvApp; any other Application fails this cast.
        this.iptvApp = (IptvApp) app;
        // The second field starts as an empty string and the added list starts empty; reset
        // restores only some of these fields.
        LinkUiState state = new LinkUiState((String) null, "", (String) null, CollectionsKt.emptyList(), null, false);
        this.uiState = bs.e(state);
        this.uiStateFlow = new FlowBuffer(this.uiState);
        this.repository = bs.J(new GridFactory(this, app));
    }

    /**
     * Starts the pairing server (once) and shows its address and code on the TV: the page at
     * http://address/ on the same network adds a provider through addProvider.
     */
    public final void startPairing() {
        // A running server is reused, so repeated calls do not open a second port.
        if (this.pairingServer != null) {
            return;
        }
        PairingServer server = new PairingServer(this);
        int port = server.start();
        String address = null;
        String url = null;
        String problem = null;
        // On a negative port the server is not stored, so a later call tries again; the address
        // and URL stay null while the problem text is set.
        if (port < 0) {
            problem = "The TV could not open the pairing page: ports 8765 to 8770 are all in use.";
        } else {
            this.pairingServer = server;
            address = LocalAddress.find() + ":" + port;
            url = "http://" + address + "/";
        }
        MutableState2 state;
        Object value;
        do {
            state = this.uiState;
            value = state.getValue();
        } while (!state.l(value, LinkUiState.copy$default((LinkUiState) value, address, server.pairingCode, url, null, problem, false, 40)));
    }

    @Override
    protected final void onCleared() {
        this.reset();
    }

    public final void reset() {
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }

        // Both fields are cleared, so a second reset finds nothing to cancel or stop and only
        // rewrites the state.
        this.connectJob = null;
        PairingServer server = this.pairingServer;

        if (server != null) {
            server.stop();
        }

        this.pairingServer = null;

        MutableState2 state;
        Object value;
        do {
            state = this.uiState;
        } while (!state.l(value = state.getValue(), LinkUiState.copy$default((LinkUiState) value, (String) null, "", (String) null, null,
                null, false, 56)));
    }

    static {
        PAGE_SIZE = new Policy(10);
    }
}
