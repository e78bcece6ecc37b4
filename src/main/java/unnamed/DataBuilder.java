package unnamed;

import androidx.work.Data;

/** A work request's input being built: the library's Data.Builder. */
public final class DataBuilder {
    private final Data.Builder builder = new Data.Builder();

    public DataBuilder(int unused) {
    }

    public DataBuilder put(Object value, String key) {
        builder.put(key, value);
        return this;
    }

    public Data build() {
        return builder.build();
    }
}
