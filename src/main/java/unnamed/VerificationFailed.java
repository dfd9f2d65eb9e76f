package unnamed;

/** The download check's first failed rule; the message is shown on the screen. */
public final class VerificationFailed {
    public final String message;

    public VerificationFailed(String message) {
        this.message = message;
    }
}
