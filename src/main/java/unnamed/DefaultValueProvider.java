package unnamed;

import com.welremex.MainActivity;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultValueProvider implements qG {
    public final int selector;

    public DefaultValueProvider(int i) {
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
            case 7:
                return VotePageKt.createHandle(0);
            case 8:
                return VotePageKt.createHandle(0);
            case 9:
                return StateHolders.x("", cf.l0);
            case 10:
                return VotePageKt.createHandle(0);
            case 11:
                PlaylistSource2 playlistSource = PlaylistSource2.LIVE;
                return StateHolders.x("live", cf.l0);
            case 12:
                E60 builder4s = W40.b.a();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                jP.p(timeUnit, "unit");
                builder4s.w = QH0.b(4L, timeUnit);
                return new F60(builder4s);
            case 13:
                return VotePageKt.createHandle(0);
            case 14:
                return StateHolders.x("", cf.l0);
            case 15:
                return VotePageKt.createHandle(0);
            case 16:
                return new F60(new E60());
            case 17:
                return null;
            case 18:
                ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new LinkThreadFactory(1));
                executor.setRemoveOnCancelPolicy(true);
                return executor;
            case 19:
                int i = MainActivity.ZERO;
                return Boolean.TRUE;
            case 20:
                E60 builder120s = W40.b.a();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                jP.p(timeUnit2, "unit");
                builder120s.y = QH0.b(120L, timeUnit2);
                return new F60(builder120s);
            case 21:
                return StateHolders.x("", cf.l0);
            case 22:
                return StateHolders.x(null, cf.l0);
            case 23:
                return StateHolders.x("services", cf.l0);
            case 24:
                return UE.b;
            case 25:
                throw new IllegalStateException("SettingsNav outside Settings".toString());
            case 26:
                return StateHolders.x("", cf.l0);
            case 27:
                return StateHolders.x(null, cf.l0);
            case 28:
                return StateHolders.x("all", cf.l0);
            default:
                return StateHolders.x("", cf.l0);
        }
    }
}
