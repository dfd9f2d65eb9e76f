package unnamed;

/**
 * A bound reference to IconSource.icon, the icon loader of the card (mode 1) and the detail page
 * (mode 0); both modes make the same call. The owner, name, signature and flags only describe it.
 */
public final class MethodReference implements Function2Lambda {
    public final Object receiver;
    public final byte mode;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        this.receiver = receiver;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((IconSource) receiver).icon((String) a, (CoroutineParent) b);
    }
}
