package unnamed;

/**
 * DefaultValueProvider's kinds that nothing builds, moved unchanged: kinds 0 to 5 (start and
 * cancel the sync, clear the account job, refresh the VOD groups), whose members
 * (AppState.startSync, clearAccountJob, syncJob, OptionalAwaiter; VodGroupCache.launchRefresh as a
 * static) are missing and which no caller in the tree builds; kind 6, an array of eleven values of
 * a library type (l10, r9) no caller asks for.
 */
public final class DefaultValueProviderLibraryParts implements qG {
    public final int selector;

    public DefaultValueProviderLibraryParts(int i) {
        this.selector = i;
    }

    @Override // unnamed.qG
    public final Object a() {
        kotlin.Unit unit = EG0.a;
        switch (selector) {
            case 0:
                AppState.startSync();
                return unit;
            case 1:
                AppState.clearAccountJob();
                return unit;
            case 2:
                AppState.clearAccountJob();
                return unit;
            case 3:
                AppState.startSync();
                return unit;
            case 4:
                VodGroupCache.launchRefresh();
                return unit;
            case 5:
                fQ job = AppState.syncJob;
                if (job != null) {
                    job.a(null);
                }
                AppState.syncJob = null;
                Mh0.W(AppState.scope, null, null, new OptionalAwaiter(2, null), 3);
                return unit;
            case 6:
                return new l10[]{r9.a, r9.b, r9.c, r9.d, r9.j, r9.k, r9.l, r9.e, r9.f, r9.g, r9.h};
            default:
                throw new IllegalStateException("kind " + selector);
        }
    }
}
