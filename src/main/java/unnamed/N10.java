package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.Moshi;

/** The Moshi instance under its short name, handing adapters out as rQ. */
public class N10 extends JsonAdapters {

    public N10(Moshi moshi) {
        super(moshi);
    }

    /** The adapter for a type with no qualifier annotations. */
    public <T> rQ<T> a(Type type) {
        return new rQ.Library<>(moshi.<T>adapter(type));
    }

    /** The adapter for a type with the given qualifier annotations; fieldName names it in errors. */
    public <T> rQ<T> b(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return (rQ<T>) this.<T>adapter(type, annotations, fieldName);
    }
}
