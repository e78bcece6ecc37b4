package unnamed;

import android.content.SharedPreferences;

import com.welremex.data.provider.SavedProvider;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Runs one small callback, chosen by kind, on its target and argument.
public final class ActionCallable implements ValueProvider2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionCallable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object getValue2() {
        boolean z = true;
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((Function1) obj2).invoke((SortMode) obj);
                return Unit.INSTANCE;
            case 1:
                ((Function1) obj2).invoke((PortRange) obj);
                return Unit.INSTANCE;
            case 2:
                ((ValueProvider2[]) obj2)[0] = null;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                String label = ((SeriesItem) obj).id;
                ((PlaylistActions) obj2).addProvider(label);
                return Unit.INSTANCE;
            case 4:
                Object selection = !Preconditions.areEqual((String) ((State) obj).getValue(), "\u0002favourites") ? "\u0002favourites" : null;
                ((BaseIptvViewModel) obj2).selectCategory((String) selection);
                return Unit.INSTANCE;
            case 5:
                int index = ((ListResult) obj2).size();
                float spacing = BrowseScreenKt.spacing;
                ((IntState) obj).setIntValue(index);
                return Unit.INSTANCE;
            case 6:
                float f = BrowseScreenKt.spacing;
                if (!((Boolean) ((MutableState) obj2).getValue()).booleanValue()) {
                    CatalogFilters result = (CatalogFilters) ((State) obj).getValue();
                    if ((result != null ? result.onOpen : null) == null) {
                        z = false;
                    }
                }
                break;
            case 7:
                ((MutableState) obj).setValue(((PlaylistSource2) obj2).key);
                return Unit.INSTANCE;
            case 8:
                ((CategoryPreferences) obj2).clearHidden((PlaylistSource2) obj);
                return Unit.INSTANCE;
            case 9:
                ((BaseIptvViewModel) obj2).selectCategory(((SeriesItem) obj).id);
                return Unit.INSTANCE;
            case 10:
                ListResult selectionState = (ListResult) obj2;
                if (selectionState.size() != 0) {
                    ChannelEntity channelEntity = (ChannelEntity) CollectionUtils.firstOrNull(selectionState.real.getItemSnapshotList());
                    Object entityId = channelEntity != null ? channelEntity.uid : null;
                    if (entityId == null || entityId.equals((String) obj)) {
                        z = false;
                    }
                }
                break;
            case 11:
                ((com.welremex.IptvApp) ((EpgWindowViewModel) obj2).getApplication()).getDatabase().getInvalidationTracker().removeObserver((androidx.room.InvalidationTracker.Observer) obj);
                return Unit.INSTANCE;
            case 12:
                ((Function1) obj2).invoke(Boolean.valueOf(true ^ ((LinkUiState) ((State) obj).getValue()).added.isEmpty()));
                return Unit.INSTANCE;
            case 13:
                LiveStreamDataSource scrollScope = (LiveStreamDataSource) obj2;
                StreamConfig healthReport = (StreamConfig) obj;
                if (!scrollScope.cancelled && !Thread.currentThread().isInterrupted() && StreamConfig.troubleDurationMs(healthReport) <= healthReport.maxTroubleMs) {
                    z = false;
                }
                break;
            case 14:
                InviteNoticeHolder inviteNoticeHolder = (InviteNoticeHolder) obj2;
                String str2 = inviteNoticeHolder.id;
                if (Preconditions.areEqual(inviteNoticeHolder.type, "invite")) {
                    InviteRepository noticeHolder = InviteStore.inviteState;
                    if (noticeHolder != null) {
                        MutableState2 mutableState2 = noticeHolder.notice;
                        NoticeItem noticeItem = (NoticeItem) mutableState2.getValue();
                        if (noticeItem != null && !noticeItem.read) {
                            noticeHolder.store.prefs.edit().putBoolean("current_read", true).apply();
                            String id = noticeItem.id;
                            Preconditions.checkNotNullParameter(id, "id");
                            String title = noticeItem.title;
                            Preconditions.checkNotNullParameter(title, "title");
                            String body = noticeItem.body;
                            Preconditions.checkNotNullParameter(body, "body");
                            NoticeItem noticeItem2 = new NoticeItem(id, title, body, noticeItem.date, true);
                            mutableState2.updateState(null, noticeItem2);
                        }
                    }
                } else {
                    AppState appState = AppState.INSTANCE;
                    Preconditions.checkNotNullParameter(str2, "id");
                    EffectHandler.launch(AppState.scope, null, null, new NoticeActionLambda(str2, null), 3);
                }
                ((Repository) obj).entries.add(new NotificationEntry(str2, EpisodeFormatter.concat("notif:", str2)));
                return Unit.INSTANCE;
            case 15:
                String str3 = ((StorageVolume) obj).basePath;
                StorageViewModel storageViewModel = (StorageViewModel) obj2;
                storageViewModel.getClass();
                Preconditions.checkNotNullParameter(str3, "basePath");
                storageViewModel.getContext().getSharedPreferences("welremex_recordings", 0).edit().putString("storage_base", str3).apply();
                MutableState2 mutableState22 = storageViewModel.basePath;
                mutableState22.updateState(null, str3);
                return Unit.INSTANCE;
            case 16:
                RecordingEntity recordingEntity = (RecordingEntity) obj;
                ((Combiner) obj2).combine(recordingEntity.title, "file://" + recordingEntity.filePath);
                return Unit.INSTANCE;
            case 17:
                String str4 = ((FilterOption) obj).name;
                ((Function1) obj2).invoke(str4);
                return Unit.INSTANCE;
            case 18:
                String str5 = ((FilterOption) obj).key;
                ((Function1) obj2).invoke(str5);
                return Unit.INSTANCE;
            case 19:
                String str6 = ((SeriesEntity) obj).uid;
                ((Function1) obj2).invoke(str6);
                return Unit.INSTANCE;
            case 20:
                ((MutableState) obj2).setValue(Boolean.TRUE);
                CommonUtils.handle((byte[]) obj);
                return Unit.INSTANCE;
            case 21:
                ((Function1) obj2).invoke((WatchStatus) obj);
                return Unit.INSTANCE;
            case 22:
                String str7 = ((FilterOption) obj).name;
                ((Function1) obj2).invoke(str7);
                return Unit.INSTANCE;
            case 23:
                ((Function1) obj2).invoke((SeriesSort) obj);
                return Unit.INSTANCE;
            case 24:
                String key = CoverHolder.keyOf((SeriesEntity) obj);
                SeriesViewModel seriesViewModel = (SeriesViewModel) obj2;
                seriesViewModel.getClass();
                Preconditions.checkNotNullParameter(key, "key");
                ProviderStore d = seriesViewModel.app.getWatchList();
                seriesViewModel.mediaType();
                d.toggle(ContentKind.SERIES, key);
                return Unit.INSTANCE;
            case 25:
                Long l = ((SavedProvider) obj).getId();
                ((Function1) obj2).invoke(l);
                return Unit.INSTANCE;
            case 26:
                long id2 = ((SavedProvider) obj).getId();
                Routes savedProvidersViewModel = (Routes) obj2;
                savedProvidersViewModel.getClass();
                savedProvidersViewModel.launchTask(new RemoveSavedLambda(savedProvidersViewModel, id2, null));
                return Unit.INSTANCE;
            case 27:
                ((SharedPreferences) obj2).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) obj);
                return Unit.INSTANCE;
            case 28:
                String str8 = "team:" + ((TeamEntry) obj).name;
                ((Function1) obj2).invoke(str8);
                return Unit.INSTANCE;
            default:
                ((MutableState) obj).setValue((String) obj2);
                return Unit.INSTANCE;
        }
        return Boolean.valueOf(z);
    }
}
