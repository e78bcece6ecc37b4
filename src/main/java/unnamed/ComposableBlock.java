package unnamed;

/** A composable lambda the code constructs outside a composition (composableLambdaInstance). */
public final class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
