package unnamed;

import kotlin.jvm.functions.Function1;

/** Mode 1: a sidebar entry of the sports hub sets the sport filter to its key and shows the hub view. */
public final class FilterSelectHandler implements Function1<Object, Object> {
    public final MutableState sportFilter;
    public final MutableState hubFilter;
    public final int mode;

    public FilterSelectHandler(MutableState sportFilter, MutableState hubFilter, int mode) {
        this.sportFilter = sportFilter;
        this.hubFilter = hubFilter;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object key) {
        sportFilter.setValue(key);
        hubFilter.setValue("hub");
        return kotlin.Unit.INSTANCE;
    }
}
