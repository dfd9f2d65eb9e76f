// Stands for AndroidX's ViewModelProvider.Factory.
package unnamed;

public interface HandlerProvider {
    Handler create(TypeRef parentContext, InstanceExtras key);
}
