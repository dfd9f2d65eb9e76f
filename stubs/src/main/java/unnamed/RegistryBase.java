// Stands for the base of Compose's shared registries, and for kotlin's iterator { } builder entry.
package unnamed;

public class RegistryBase {
    public static GeneratorIterator iteratorOf(NoArgFunction block) {
        return new GeneratorIterator(block);
    }
}
