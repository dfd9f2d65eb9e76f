package unnamed;

import android.content.pm.PackageManager;

import app.velsatec.hub.HubApp;

import java.io.File;
import java.util.List;

/**
 * What the app knows of itself, one value a mode: 0 its own signer digest (or null), 1 the pins
 * map, 2 the User-Agent of the catalogue requests, 3 the folder downloads land in.
 */
public final class AppInfoProvider implements NoArgFunction {
    public final HubApp app;
    public final byte mode;

    public AppInfoProvider(HubApp app, byte mode) {
        this.app = app;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        try {
            switch (mode) {
                case 0: {
                    List<String> own = Signatures.digests(Signatures.read(app.getPackageManager(), app.getPackageName()));
                    return own.isEmpty() ? null : own.get(0);
                }
                case 1:
                    return KnownPackages.extras;
                case 2:
                    return "VelsaTecHub/" + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
                default:
                    return new File(app.getCacheDir(), "apk");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // This app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
