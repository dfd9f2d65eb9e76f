// Stands for AndroidX's ViewModelProvider.Factory.
package unnamed;

public interface ViewModelFactory {
    ViewModel create(TypeRef modelClass, InstanceExtras extras);
}
