/*
 * A successful session result; its constructor takes sessionId before packageName.
 */
package unnamed;

public final class InstallSuccess extends InstallResult {
    public InstallSuccess(int sessionId, String packageName, boolean uninstall, boolean background) {
        super(packageName, sessionId, uninstall, background);
    }
}
