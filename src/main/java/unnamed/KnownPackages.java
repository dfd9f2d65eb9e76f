package unnamed;

import java.util.Map;

/** Built-in signer pins: only an APK whose signer matches its package's pin is installed. */
public final class KnownPackages {
    /** The signing certificate of the stand-in catalogue's apps (stubs/catalog), as lowercase hex SHA-256. */
    static final String VELSATEC = "a4de6cf5b2e5df6da90cfd37d0793c066ec87f827bf5052b48b341073ef4d9c9";

    public static final Map<String, String> pins = Map.of(
            "app.velsatec.notes", VELSATEC,
            "app.velsatec.camera", VELSATEC,
            "app.velsatec.weather", VELSATEC);

    /** Pins of further tracked packages that the catalogue does not list; none yet. */
    public static final Map<String, String> extras = Map.of();
}
