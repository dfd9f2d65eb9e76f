// Stands for kotlin's generateSequence(seed, next): seedFunction gives the first element, nextFunction each following one from the one before; null ends it.
package unnamed;

public final class GeneratedSequence {
    public final NoArgFunction seedFunction;
    public final Function1Lambda nextFunction;

    public GeneratedSequence(NoArgFunction seedFunction, Function1Lambda nextFunction) {
        this.seedFunction = seedFunction;
        this.nextFunction = nextFunction;
    }
}
