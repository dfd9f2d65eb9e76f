// Stands for a plain AndroidX ViewModel made by a factory.
package unnamed;

public final class PlainViewModel implements ViewModel {
}
