/*
 * Holds one SparseArray whose initial capacity depends on a constructor variant.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final SparseArray sparse;

    public SparseArrayHolder(int variant) {
        // Variant 1 uses the default constructor. Every other value, not just 0, asks for an
        // initial capacity of 10.
        switch (variant) {
            case 1:
                this.sparse = new SparseArray();
                break;

            default:
                this.sparse = new SparseArray(10);
                break;
        }
    }
}
