/*
 * Builds a transform in a float array that maps a view's local coordinates to window coordinates.
 * map resets the array, then mapToRoot recurses up to the topmost View ancestor and composes
 * transforms on the way back down. Each step adds the view's negated scroll, then its left and
 * top, or, for the topmost view, its location in the window, then its own matrix when that is not
 * identity. Both fields double as scratch space: transformPoints receives the window location and
 * scratchMatrixValues holds each step's matrix, reset before each use. With pure translations, a
 * child at left 10 inside a root at window x 5, with no scroll, comes out shifted by 15 on x.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewOffsetMapper implements ViewMapper {
    public final int[] transformPoints;
    public final float[] scratchMatrixValues;

    public ViewOffsetMapper(ArrayList arrayList, ArrayList arrayList2) {
        // Sizes come from the first list; a shorter second list throws IndexOutOfBoundsException,
        // and null entries throw on unboxing.
        int size = arrayList.size();
        this.transformPoints = new int[size];
        this.scratchMatrixValues = new float[size];
        for (int i = 0; i < size; i++) {
            this.transformPoints[i] = (Integer) arrayList.get(i);
            this.scratchMatrixValues[i] = (Float) arrayList2.get(i);
        }
    }

    @Override
    public void map(View view, float[] fArr) {
        MatrixOps.reset(fArr);
        mapToRoot(view, fArr);
    }

    // Composes the transforms of all ancestors first, then this view's scroll, position and matrix.
    public void mapToRoot(View view, float[] fArr) {
        ViewParent parent = view.getParent();
        float[] fArr2 = this.scratchMatrixValues;
        if (parent instanceof View) {
            // Recursing first means ancestors' transforms are applied before this view's.
            mapToRoot((View) parent, fArr);
            float f = -(float) view.getScrollX();
            float f2 = -(float) view.getScrollY();
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, f, f2);
            StateUtils.multiply(fArr, fArr2);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, left, top);
            StateUtils.multiply(fArr, fArr2);
        } else {
            int[] iArr = this.transformPoints;
            // getLocationInWindow needs at least two slots, which the constructors taking lists or
            // floats may not give.
            view.getLocationInWindow(iArr);
            float f3 = -(float) view.getScrollX();
            float f4 = -(float) view.getScrollY();
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, f3, f4);
            StateUtils.multiply(fArr, fArr2);
            float f5 = iArr[0];
            float f6 = iArr[1];
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, f5, f6);
            StateUtils.multiply(fArr, fArr2);
        }
        Matrix matrix = view.getMatrix();
        // The identity matrix adds nothing, so the copy and multiply are skipped.
        if (matrix.isIdentity()) {
            return;
        }
        Preconditions.copyMatrixValues(matrix, fArr2);
        StateUtils.multiply(fArr, fArr2);
    }

    /**
     * Pairs two points with stops 0 and 1.
     */
    public ViewOffsetMapper(int i, int i2) {
        this.transformPoints = new int[]{i, i2};
        this.scratchMatrixValues = new float[]{0.0f, 1.0f};
    }

    /**
     * Pairs three points with stops 0, 0.5 and 1.
     */
    public ViewOffsetMapper(int i, int i2, int i3) {
        this.transformPoints = new int[]{i, i2, i3};
        this.scratchMatrixValues = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Uses the given array directly as its float values.
     */
    public ViewOffsetMapper(float[] fArr) {
        this.scratchMatrixValues = fArr;
        this.transformPoints = new int[2];
    }
}
