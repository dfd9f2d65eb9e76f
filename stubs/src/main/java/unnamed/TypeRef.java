// Stands for the KClass naming the ViewModel a factory makes.
package unnamed;

public interface TypeRef {
}
