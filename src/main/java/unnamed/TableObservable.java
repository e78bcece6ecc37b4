/*
 * Subclasses android.database.Observable and adds no members of its own.
 */
package unnamed;

import android.database.Observable;

public final class TableObservable extends Observable {}
