// Stands for kotlinx.coroutines' intercepted continuation, and Compose's updateChangedFlags.
package unnamed;

public final class ContinuationState {
    public final ContinuationHandle handle;

    public ContinuationState(ContinuationHandle handle) {
        this.handle = handle;
    }

    /** The continuation as dispatch sees it; nothing intercepts here, so it resumes on the dispatching thread. */
    public static ContinuationState stateOf(ContinuationHandle handle) {
        return new ContinuationState(handle);
    }

    /**
     * Flags stored for a later re-run: each parameter's 3-bit slot (from bit 1) says 1 same, 2 different,
     * 3 static, 0 uncertain. "Same" was true only of the run that stored it, so it becomes uncertain.
     */
    public static int refreshFlags(int flags) {
        int low = 0x12492492;
        return flags & ~(flags & low & ~(flags >> 1));
    }
}
