package unnamed;

/** Three values read as fields (kotlin.Triple): first, second and third. */
public final class ValueTriple<A, B, C> {

    public final A first;
    public final B second;
    public final C third;

    public ValueTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
