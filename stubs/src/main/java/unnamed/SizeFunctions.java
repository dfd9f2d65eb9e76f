// Stands in for expandVertically's default initialHeight lambda.
package unnamed;

public final class SizeFunctions {
    public final byte mode;

    public SizeFunctions(byte mode) {
        this.mode = mode;
    }
}
