/*
 * Keeps saveable state separate for each key of composed content. SaveableContent gives each key
 * its own remembered entry and provides that entry's registry to the content. A disposable effect
 * tied to the key's group reacts when the group leaves composition. removeState either flags a key
 * that is still active so it is not saved, or drops the state already saved for that key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

public final class SaveableStateHolderImpl implements SaveableStateHolder {
    public static final ValueSaver SAVER;
    /**
     * May be null; keys are checked against it only when it is set.
     */
    public SaveableValidator parentRegistry;
    /**
     * Saved states by key, received from the constructor and changed by removeState.
     */
    public final Map savedStates;
    public final LinkedHashMap registries;

    static {
        StateSaverLambdas saveStates = StateSaverLambdas.SAVE_STATES;
        StateRestorerLambdas restoreStates = StateRestorerLambdas.RESTORE_STATES;
        ValueSaver defaultSaver = Savers.defaultSaver;
        SAVER = new ValueSaver(saveStates, restoreStates);
    }

    public SaveableStateHolderImpl(Map map) {
        this.savedStates = map;
        this.registries = new LinkedHashMap();
    }

    @Override
    public final void SaveableContent(Object obj, ContentLambda contentLambda, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-1198538093);
        // For each of the three parameters, bits left unset by the caller are filled in by asking
        // the composer about that parameter.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(obj) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(contentLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(this) ? 256 : 128;
        }
        // The body is skipped only when every parameter is unchanged and the composer allows
        // skipping.
        if ((i2 & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Keying the reusable group by obj gives each key its own remembered entry and effect.
            composer.startReusableGroup(obj);
            Object objP = composer.rememberedValue();
            EmptyMarker empty = Composables.empty;
            if (objP == empty) {
                SaveableValidator saveableValidator = this.parentRegistry;
                // A key the parent registry cannot save is rejected with an exception on first
                // composition.
                if (saveableValidator != null ? !saveableValidator.canBeSaved(obj) : false) {
                    String message = "Type of the key " + obj
                            + " is not supported. On Android you can only use types which can be stored inside the Bundle.";
                    throw new IllegalArgumentException(message.toString());
                }
                objP = new SaveableEntry(this, obj);
                composer.updateRememberedValue(objP);
            }
            SaveableEntry saveableEntry = (SaveableEntry) objP;
            // The entry's registry is provided to the content, so saveables inside it store their
            // state under this key.
            ListFactory.provide(SaveableProvider.LOCAL_REGISTRY.providesValue(saveableEntry.registry), contentLambda, composer, (i2 & 112) | 8);
            Unit unit = Unit.INSTANCE;
            boolean zI = composer.changedInstance(this) | composer.changedInstance(obj) | composer.changedInstance(saveableEntry);
            Object objP2 = composer.rememberedValue();
            // The listener is rebuilt when the holder, the key or the entry changes.
            if (zI || objP2 == empty) {
                objP2 = new Listener(this, obj, saveableEntry, 19);
                composer.updateRememberedValue(objP2);
            }
            // Keyed on Unit, so the effect starts once when the group enters composition and
            // disposes once when it leaves.
            Effects.disposableEffect(unit, (OneArgFunction) objP2, composer);
            composer.endReusableGroup();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the content is called again with the same arguments.
            restartScope.updateBlock = new SaveableContentUpdater(this, obj, contentLambda, i, 9);
        }
    }

    @Override
    public final void removeState(Object obj) {
        // An entry that is still composed is flagged not to be saved; otherwise any saved state
        // for the key is removed.
        SaveableEntry saveableEntry = (SaveableEntry) this.registries.get(obj);
        if (saveableEntry != null) {
            saveableEntry.shouldSave = false;
        } else {
            this.savedStates.remove(obj);
        }
    }
}
