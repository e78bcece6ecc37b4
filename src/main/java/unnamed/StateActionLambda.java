package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * One function object with four shapes. switchId picks the branch in invoke, and each constructor
 * stores different types in the shared fields, so the casts there must match the constructor used.
 */
public final class StateActionLambda implements Function1 {
    public final int switchId;
    public final Object owner;
    public final Object coroutineScope;
    public final MutableState valueState;
    public final Object countState;

    public StateActionLambda(CoroutineScope coroutineScope, BaseIptvViewModel viewModel, IntState firstState, IntState secondState) {
        this.switchId = 0;
        this.coroutineScope = coroutineScope;
        this.owner = viewModel;
        this.valueState = firstState;
        this.countState = secondState;
    }

    /**
     * The fields are swapped relative to the first constructor: countState holds the MutableState
     * and valueState the counter. Case 3 reads them that way.
     */
    public StateActionLambda(FeedController feedController, ChannelViewModel channelViewModel, MutableState mutableState, IntState intState) {
        this.switchId = 3;
        this.coroutineScope = feedController;
        this.owner = channelViewModel;
        this.countState = mutableState;
        this.valueState = intState;
    }

    public StateActionLambda(IntState indexState, ListResult listResult, IntState selectedState, IntState counterState) {
        this.switchId = 2;
        this.valueState = indexState;
        this.coroutineScope = listResult;
        this.countState = selectedState;
        this.owner = counterState;
    }

    /**
     * switchId 1 casts owner to BaseIptvViewModel, and any id outside 0–3 casts it to
     * VodSourceStore.
     */
    public StateActionLambda(androidx.lifecycle.AndroidViewModel appViewModel, CoroutineScope coroutineScope, MutableState mutableState, FlowSource flowSource, int switchId) {
        this.switchId = switchId;
        this.owner = appViewModel;
        this.coroutineScope = coroutineScope;
        this.valueState = mutableState;
        this.countState = flowSource;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.switchId) {
            case 0: {
                char c = (char)(((Character)arg));
                CoroutinesRoom.launch$default(((CoroutineScope)this.coroutineScope), null, null, new CharStepCoroutine(c, ((BaseIptvViewModel)this.owner), (IntState)this.valueState, (IntState)this.countState, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                PortRange portRange = (PortRange)arg;
                MutableState2 selection = ((BaseIptvViewModel)this.owner).selectionState;
                selection.compareAndSet(null, UiState.copy$default(((UiState)selection.getValue()), null, portRange, 1));
                this.valueState.setValue(null);
                CoroutinesRoom.launch$default(((CoroutineScope)this.coroutineScope), null, null, new FlowSourceCoroutine(((FlowSource)this.countState), null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                int step = ((Integer)arg).intValue();
                IntState indexState = (IntState)this.valueState;
                // The current index plus step. For example, index 3 with step -1 gives 2, and
                // index 0 with step -1 gives -1, which returns FALSE.
                int index = step + indexState.getValue();
                if(index < 0) {
                    return Boolean.FALSE;
                }
                // An index at or past the size leaves all states untouched but still returns TRUE.
                if(index < ((ListResult)this.coroutineScope).size()) {
                    indexState.setValue(index);
                    ((IntState)this.countState).setValue(index);
                    IntState counterState = (IntState)this.owner;
                    counterState.setValue(counterState.getValue() + 1);
                }
                return Boolean.TRUE;
            }
            case 3: {
                boolean z = ((Boolean)arg).booleanValue();
                // Ignored while the controller is busy or the state is empty. Each accepted move
                // bumps the counter, then true scrolls by +1 and false by -1.
                if(!((FeedController)this.coroutineScope).isBusy() && !StateUtils.isEmptyState(((MutableState)this.countState))) {
                    IntState counterState = (IntState)this.valueState;
                    counterState.setValue(counterState.getValue() + 1);
                    if(z) {
                        ((ChannelViewModel)this.owner).scroll(1);
                    }
                    else {
                        ((ChannelViewModel)this.owner).scroll(-1);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int position = ((Integer)arg).intValue();
                VodSourceStore vodSourceStore = (VodSourceStore)this.owner;
                MutableState2 sourceState = vodSourceStore.sourceState;
                VodSourceUiState vodSourceUiState = (VodSourceUiState)sourceState.getValue();
                // An out-of-range position yields null. The selection then stays unchanged, but
                // the flag is still cleared and the coroutine relaunched.
                VodSourceItem vodSourceItem = (VodSourceItem)Collections2.getOrNull(position, vodSourceUiState.items);
                if(vodSourceItem != null) {
                    sourceState.compareAndSet(null, VodSourceUiState.copy$default(vodSourceUiState, null, position, 15));
                    TelemetryReporter.instance.incrementCounter("source_pick");
                    String key = vodSourceItem.source.key;
                    // A source without a key is selected but not persisted.
                    if(key != null) {
                        vodSourceStore.prefs.edit().putString(key, vodSourceItem.source.value).apply();
                    }
                }
                this.valueState.setValue(Boolean.FALSE);
                CoroutinesRoom.launch$default(((CoroutineScope)this.coroutineScope), null, null, new SourceCoroutine(((FlowSource)this.countState), null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
