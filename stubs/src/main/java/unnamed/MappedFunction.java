// Stands in for the lambda of expandVertically/shrinkVertically that maps a height function to a size.
package unnamed;

public final class MappedFunction {
    public final Object function;
    public final byte mode;

    public MappedFunction(Object function, byte mode) {
        this.function = function;
        this.mode = mode;
    }
}
