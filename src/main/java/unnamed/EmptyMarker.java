package unnamed;

/** The value rememberedValue gives for an empty slot (the runtime's Composer.Empty). */
public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
