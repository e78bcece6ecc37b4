/*
 * Static helpers that cast an Object to an Android Icon and return its resource id, resource
 * package, type or URI.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconAccessor {
    /**
     * Throws ClassCastException if obj is not an Icon. Android allows the resource getters only
     * for resource icons and getUri only for URI icons.
     */
    public static int getResId2(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getResPackage2(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getType2(Object obj) {
        return ((Icon) obj).getType();
    }

    public static Uri getUri2(Object obj) {
        return ((Icon) obj).getUri();
    }
}
