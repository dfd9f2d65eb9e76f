package unnamed;

/** The index as a whole cannot be read; the message is shown to the user. */
public final class IndexException extends Exception {
    public IndexException(String message) {
        super(message);
    }
}
