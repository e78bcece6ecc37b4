package unnamed;

/** A Kotlin function of two arguments whose invoke is combine (see BinaryFunction); the same type as Combiner. */
public interface TwoArgFunction extends Combiner {
}
