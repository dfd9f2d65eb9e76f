package unnamed;

import android.widget.Switch;

import app.velsatec.hub.HubApp;

/** The settings row behind ContentLambda. */
public final class CommonFunctions {
    /**
     * The auto-update row: a switch titled title, checked from the stored setting, that switches it through
     * HubApp.setUpdatesEnabled; subtitle below it. The shape and elevation have no plain-view form here.
     */
    public static void labeledContent(boolean enabled, ValueProvider options, Modifier modifier, String title,
                                      String subtitle, ShapeStyle shape, long elevation, Composer composer, int flags,
                                      int mask) {
        HubApp app = (HubApp) composer.context.getApplicationContext();
        DetailHelpers.open(composer, false);
        modifier.applyTo(composer.node, composer.density);
        Switch toggle = new Switch(composer.context);
        toggle.setText(title);
        toggle.setEnabled(enabled);
        toggle.setChecked(((SettingsSnapshot) app.getSettings().state.getValue()).updatesEnabled);
        toggle.setOnCheckedChangeListener((view, on) -> app.setUpdatesEnabled(on));
        composer.addView(toggle);
        if (subtitle != null) DetailHelpers.text(composer, subtitle, Palette.DEFAULT.textSecondary);
        composer.endGroup(true);
    }
}
