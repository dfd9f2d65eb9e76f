// Stands in for kotlinx.coroutines.SupervisorJob: each launched block fails alone, never its siblings.
package unnamed;

public final class SupervisorJobs implements ContextElement {
    // Launches here are independent tasks, so the supervisor only marks the scope.
    public static SupervisorJobs create() {
        return new SupervisorJobs();
    }
}
