package unnamed;

public final class HandlerFactory implements HandlerProvider {
    @Override
    public final Handler create(TypeRef parentContext, InstanceExtras key) {
        return new HandlerImpl();
    }
}
