// Stands in for kotlin.jvm.internal.Intrinsics.
package unnamed;

public final class Intrinsics {
    public static void throwUninitializedPropertyAccessException(String name) {
        // Throws IllegalStateException, unlike Kotlin, which throws
        // UninitializedPropertyAccessException.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
