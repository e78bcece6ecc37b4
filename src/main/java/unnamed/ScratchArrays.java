package unnamed;

/** The one shared scratch array DummyComponents.getScratchFloats hands out; null until first asked for. */
public final class ScratchArrays {
    public static float[] floats;

    private ScratchArrays() {
    }
}
