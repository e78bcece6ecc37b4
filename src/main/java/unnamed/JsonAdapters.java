package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.Moshi;

/**
 * The Moshi instance as the app's adapters ask it for the adapters of their fields. Each lookup is
 * Moshi's own; the adapter found is handed back under the app's adapter type.
 */
public class JsonAdapters {
    final Moshi moshi;

    public JsonAdapters(Moshi moshi) {
        this.moshi = moshi;
    }

    /** The adapter for a type with the given qualifier annotations; fieldName names it in errors. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> JsonAdapterOf<T> adapter(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return (JsonAdapterOf) new rQ.Library(moshi.adapter(type, annotations, fieldName));
    }
}
