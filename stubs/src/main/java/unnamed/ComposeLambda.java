// Stands in for Compose's ComposableLambda: a composable body kept with its group key.
package unnamed;

/** Hands its arguments to content, a Function2Lambda (composer, flags) or Function3Lambda (scope, composer, flags). */
public final class ComposeLambda implements Function2Lambda, Function3Lambda {
    public final int key;
    public final boolean tracked;
    public final Object content;

    public ComposeLambda(int key, boolean tracked, Object content) {
        this.key = key;
        this.tracked = tracked;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return ((Function2Lambda) content).invoke(composer, flags);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        return ((Function3Lambda) content).invoke(scope, composer, flags);
    }
}
