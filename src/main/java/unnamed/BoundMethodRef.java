package unnamed;

import app.velsatec.hub.HubApp;

/**
 * A bound reference to one of HubApp's methods, handed to the install queue. Mode 1 is pinFor,
 * mode 2 showConfirmation. The owner, name, signature and flags only describe the reference.
 */
public final class BoundMethodRef implements Function1Lambda {
    public final Object receiver;
    public final byte mode;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        this.receiver = receiver;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object a) {
        switch (mode) {
            case 1:
                return ((HubApp) receiver).pinFor((String) a);
            default:
                ((HubApp) receiver).showConfirmation((InstallRequest) a);
                return UnitValue.instance;
        }
    }

    /** How ApkInstaller reads the pinned signer; the same call as invoke. */
    public Object lookup(Object a) {
        return invoke(a);
    }
}
