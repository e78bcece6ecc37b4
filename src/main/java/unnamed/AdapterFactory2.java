/*
 * Declares a factory hook that builds a JSON adapter for a type and annotation set.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

public interface AdapterFactory2 {

    JsonAdapterOf create(Type type, Set annotations, JsonAdapters moshi);

}
