/*
 * Reads a view's unique drawing id from the Android platform.
 */
package unnamed;

import android.view.View;

public abstract class ViewIds {
   public static final long getDrawingId(View view) {
      return view.getUniqueDrawingId();
   }
}
