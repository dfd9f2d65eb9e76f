// Stands in for kotlin.io.CloseableKt.closeFinally.
package unnamed;

public final class CloseUtils {
    /** Called from catch blocks: a failure to close joins the first failure as suppressed. */
    public static void closeFinally(AutoCloseable c, Throwable cause) {
        try {
            c.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
