// Stands in for Compose's ComposableLambdaKt (composableLambda).
package unnamed;

public final class ComposableLambdas {
    /** Nothing is remembered across passes, so each pass wraps the content anew. */
    public static ComposeLambda remember(int key, Object content, Composer composer) {
        return new ComposeLambda(key, true, content);
    }
}
