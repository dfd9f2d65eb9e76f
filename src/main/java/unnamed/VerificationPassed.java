package unnamed;

/** The download check passed every rule. */
public final class VerificationPassed {
    public static final VerificationPassed instance = new VerificationPassed();
}
