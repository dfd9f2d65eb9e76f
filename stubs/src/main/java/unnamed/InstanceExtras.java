// Stands for AndroidX's CreationExtras.
package unnamed;

public interface InstanceExtras {
}
