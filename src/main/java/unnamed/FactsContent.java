/*
 * Holds the detail page's inputs for one app. When invoked, it builds an AppDetailsContent from
 * them, passes the scope, composer and change flags straight through, and returns that result.
 */
package unnamed;

import java.util.Locale;

/** The detail page's facts section: AppDetailsContent's rows for one app. */
public final class FactsContent implements Function3Lambda {
    public final AppStatusRow update;
    public final ReleaseInfo release;
    public final Locale locale;
    public final Provider provider;
    public final String appId;

    public FactsContent(AppStatusRow update, ReleaseInfo release, Locale locale, Provider provider, String appId) {
        this.update = update;
        this.release = release;
        this.locale = locale;
        this.provider = provider;
        this.appId = appId;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A new AppDetailsContent is made on every call rather than kept in a field.
        return new AppDetailsContent(update, release, locale, provider, appId).invoke(scope, composer, changed);
    }
}
