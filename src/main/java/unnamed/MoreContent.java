/*
 * Adds the detail page's link buttons: invoke makes one for the entry's page and one for its
 * privacy address, and each click opens its address through an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import app.velsatec.R;

/** The detail page's "More" section: the app's page and privacy policy, opened in the browser. */
public final class MoreContent implements Function3Lambda {
    public final AppEntry entry;
    public final Provider provider;
    public final String languageTag;

    public MoreContent(AppEntry entry, Provider provider, String languageTag) {
        this.entry = entry;
        this.provider = provider;
        this.languageTag = languageTag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Page comes before privacy, and that sets the order of the two buttons.
        link(composer, R.string.ui_page, entry.page);
        link(composer, R.string.ui_privacy, entry.privacy);
        return UnitValue.instance;
    }

    /** A missing address shows no link. */
    static void link(Composer composer, int text, String url) {
        if (url != null) {
            // The button is always enabled; the click hands the parsed address to whichever
            // activity handles the view intent.
            UpdateActions.button(composer, composer.context.getString(text), true,
                    () -> composer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
    }
}
