// Stands for AndroidX's ViewModel.
package unnamed;

public interface ViewModel {
}
