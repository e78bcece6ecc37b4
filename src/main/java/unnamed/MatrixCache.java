/*
 * Caches a float array derived from a Matrix that the source fills, plus its inverse, recomputing
 * each only after invalidate marks them dirty. Callers must call invalidate whenever the source's
 * transform changes, or stale values come back.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixCache {
    public Object cachedMatrix;
    public Object inverseValues;
    public Object lastMatrix;
    public boolean inverseDirty;
    public Object matrixValues;
    public Object source;
    public boolean matrixDirty;
    public boolean invertible;
    public float[] inverseMatrix(Object obj) {
        float[] fArr = (float[]) this.inverseValues;
        if (fArr == null) {
            fArr = FloatArrays.create();
            this.inverseValues = fArr;
        }
        if (this.inverseDirty) {
            float[] matrixFor = matrixFor(obj);
            // The inverse is computed from the current matrix values, which are refreshed first if
            // dirty; the invertible result is cached, so a singular matrix keeps returning null
            // until the next invalidate.
            this.invertible = ErrorUtils.invertMatrix(matrixFor, fArr);
            this.inverseDirty = false;
        }
        if (this.invertible) {
            return fArr;
        }
        return null;
    }
    public float[] matrixFor(Object obj) {
        float[] fArr2 = (float[]) this.matrixValues;
        if (fArr2 == null) {
            fArr2 = FloatArrays.create();
            this.matrixValues = fArr2;
        }
        if (!this.matrixDirty) {
            return fArr2;
        }
        Matrix matrix = (Matrix) this.cachedMatrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.cachedMatrix = matrix;
        }
        ((Combiner) this.source).combine(obj, matrix);
        Matrix matrix2 = (Matrix) this.lastMatrix;
        // Values are refreshed only when the matrix changed; the two matrices swap roles
        if (matrix2 == null || !matrix.equals(matrix2)) {
            Preconditions.invertTo(matrix, fArr2);
            // The just-filled matrix is kept for the next comparison and the older one becomes the
            // scratch that combine overwrites, so at most two Matrix objects are ever allocated.
            this.cachedMatrix = matrix2;
            this.lastMatrix = matrix;
        }
        this.matrixDirty = false;
        return fArr2;
    }
    public void invalidate() {
        this.matrixDirty = true;
        this.inverseDirty = true;
    }
    public MatrixCache(Combiner matrixProvider) {
        this.source = matrixProvider;
        this.matrixDirty = true;
        this.inverseDirty = true;
        this.invertible = true;
    }
    public MatrixCache() {
        this.lastMatrix = ResolvedLocation.ORIGIN;
        this.inverseDirty = true;
        ValueHolder holder = ValueHolders.DEFAULT;
        this.matrixValues = ImmutableMapImpl.EMPTY;
    }
    public MatrixCache(int i) {
    }
}
