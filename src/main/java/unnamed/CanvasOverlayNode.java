/*
 * Each h call hands its scope to the drawer callback first and then calls the scope's a(); b0 does
 * nothing.
 */
package unnamed;

public final class CanvasOverlayNode extends C10 implements fx {
    public rG drawer;

    @Override
    public final void b0() {
        // Intentionally empty.
    }

    @Override
    public final void h(uS drawScope) {
        rG d = drawer;
        d.c(drawScope);
        drawScope.a();
    }
}
