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
    public rQ a(Type type) {
        return new rQ.Library(moshi.adapter(type));
    }

    /** The adapter for a type with the given qualifier annotations; fieldName names it in errors. */
    public rQ b(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return new rQ.Library(moshi.adapter(type, annotations, fieldName));
    }
}
