// Stands in for shrinkVertically's default targetHeight lambda.
package unnamed;

public final class IntFunctions {
    public final byte mode;

    public IntFunctions(byte mode) {
        this.mode = mode;
    }
}
