package unnamed;

/** A Kotlin function of two arguments whose invoke is combine (see BinaryFunction). */
public interface TwoArgFunction extends BinaryFunction {
}
