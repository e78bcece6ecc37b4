/*
 * Static helper returning the value type of a TypedArray entry at an index.
 */
package unnamed;

import android.content.res.TypedArray;

public abstract class TypedArrayUtil {

    public static int getType(TypedArray typedArray, int index) {
        return typedArray.getType(index);
    }
}
