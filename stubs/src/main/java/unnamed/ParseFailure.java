// Stands in for kotlin.Result.Failure: the exception a failed runCatching holds.
package unnamed;

public final class ParseFailure {
    public final Throwable exception;

    public ParseFailure(Throwable exception) {
        this.exception = exception;
    }
}
