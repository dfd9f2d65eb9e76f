/*
 * Every requested model class gets a new PlainViewModel; the class and the extras go unread.
 */
package unnamed;

public final class DefaultViewModelFactory implements ViewModelFactory {
    @Override
    public final ViewModel create(TypeRef modelClass, InstanceExtras extras) {
        return new PlainViewModel();
    }
}
