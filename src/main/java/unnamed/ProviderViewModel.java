package unnamed;

import android.app.Application;

import com.welremex.IptvApp;
import com.welremex.data.provider.SavedProvider;
import com.welremex.data.sync.SyncWorker;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ValidationResult.Failure;
import unnamed.ValidationResult.Success;

public final class ProviderViewModel extends S7 {
    public static final Policy PAGE_SIZE;
    public final IptvApp iptvApp;
    public final hA0 repository$delegate;
    public final rx0 uiState;
    public final Ph0 uiStateFlow;
    public PairingServer syncJob;
    public Xw0 connectJob;

    /**
     * Returns the stored provider's name. Throws IllegalStateException if the provider is a
     * duplicate or the connection attempt reports Failure.
     */
    public final String addProvider(ProviderSource source) {
        ProviderStore store = this.iptvApp.getProviders();
        List list = store.providers();
        boolean exists = false;
        // An empty list can hold no duplicate, so the scan is skipped.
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
                // A login source and a link source are never counted as the same provider.
                if (saved instanceof XtreamSource && source instanceof XtreamSource) {
                    XtreamSource savedLogin = (XtreamSource) saved;
                    XtreamSource newLogin = (XtreamSource) source;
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
            throw new IllegalStateException("That service is already on the TV.".toString());
        } else {
            // The connection check runs before anything is stored. Any failure throws here and
            // leaves the saved list unchanged.
            DispatchedWorker worker = new DispatchedWorker(this, source);
            Outcome rc = (Outcome) Mh0.i0(Cy.s, worker);

            if (rc instanceof Failure) {
                throw new IllegalStateException(((Failure) rc).message.toString());
            }
            // Any outcome other than Failure or Success throws Nm.
            if (!jP.h(rc, Success.INSTANCE)) {
                throw new Nm();
            }

            ProviderSource.Companion.getClass();
            SavedProvider added = store.addProvider(source, ProviderSource.labelFor(source));

            // Sync is queued only after the provider has been stored.
            SyncWorker.retryPolicy.enqueue(this.l());

            rx0 state;
            Object prev;
            LinkUiState ls;
            // The update retries until l accepts it against the value just read, so a concurrent
            // change to uiState is never lost.
            do {
                state = this.uiState;
                prev = state.getValue();
                ls = (LinkUiState) prev;
            } while (!state.l(prev, LinkUiState.copy(ls, (String) null, (String) null, (String) null, zl.N0(ls.added, added.getName()), null, false, 55)));

            return added.getName();
        }
    }

    public ProviderViewModel(final Application app) {
        super(app);
        jP.p(app, "app");
        this.iptvApp = (IptvApp) app;
        // The second field starts as an empty string and Ey.s starts as the added list; reset
        // restores only some of these fields.
        LinkUiState state = new LinkUiState((String) null, "", (String) null, Ey.s, null, false);
        this.uiState = bs.e(state);
        this.uiStateFlow = new Ph0(this.uiState);
        this.repository$delegate = bs.J(new GridFactory(this, app));
    }

    @Override
    public final void k() {
        this.reset();
    }

    /**
     * Cancels the connect job, stops the pairing server, then clears both references so a later
     * reset does not stop them again.
     */
    public final void reset() {
        fQ job = this.connectJob;
        if (job != null) {
            job.a(null);
        }

        this.connectJob = null;
        PairingServer server = this.syncJob;

        if (server != null) {
            server.stop();
        }

        this.syncJob = null;

        rx0 state;
        Object value;
        do {
            state = this.uiState;
        } while (!state.l(value = state.getValue(), LinkUiState.copy((LinkUiState) value, (String) null, "", (String) null, null,
                null, false, 56)));
    }

    static {
        PAGE_SIZE = new Policy(10);
    }
}
