/*
 * Renders the detail rows of an app page inside a composable lambda, reading an installed package,
 * an optional release and the hub app. It emits rows in a fixed order: installed version, then the
 * published date, download size and minimum Android version, then update behaviour, then the
 * signer pin. Each optional block opens a replaceable group with its own key and closes it on both
 * branches, so the composer sees a matching group whether or not the data is present. The whole
 * body is skipped when the composer reports that nothing it depends on has changed.
 */
package unnamed;

import android.os.Build;

import app.velsatec.R;
import app.velsatec.hub.HubApp;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

public final class AppDetailsContent implements Function3Lambda {
    public final AppStatusRow state;
    public final ReleaseInfo release;
    public final Locale locale;
    public final Provider appHolder;
    public final String packageName;

    public AppDetailsContent(AppStatusRow state, ReleaseInfo release, Locale locale, Provider appHolder, String packageName) {
        this.state = state;
        this.release = release;
        this.locale = locale;
        this.appHolder = appHolder;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        InstalledPackage installed = this.state.installed;
        HubApp hubApp = this.appHolder.app;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changed;
        // The low bit and the 17/16 mask of the changed flags decide whether the body runs;
        // otherwise the else branch skips to the group end and keeps the previous output.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            if (installed == null) {
                // An empty group with a different key from the filled branch keeps group structure
                // aligned when the installed package appears or disappears.
                composer.startReplaceableGroup(-1455335654);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1455335653);
                String detailInstalled = Strings.string(R.string.detail_installed, composer);
                String value = installed.versionName;
                // When versionName is null, the numeric versionCode is shown as text instead, e.g.
                // code 42 gives "42".
                DetailRows.detailRow(detailInstalled, null, null, null, value == null ? String.valueOf(installed.versionCode) : value, null, false, false, null, composer, 0, 494);
                composer.endGroup(false);
            }
            ReleaseInfo releaseInfo = this.release;
            if (releaseInfo != null) {
                composer.startReplaceableGroup(-1455175104);
                String published = releaseInfo.published;
                DetailRows.detailRow(Strings.string(R.string.detail_published, composer), null, null, null, published, null, false, false, null, composer, 0, 494);
                long size = releaseInfo.size;
                String label = Strings.string(R.string.detail_size, composer);
                // Bytes are converted to mebibytes, e.g. 3,670,016 bytes gives 3.5.
                double d = size / ((double) (1024 * 1024));
                Locale locale = this.locale;
                // A null locale throws a NullPointerException here rather than formatting with a
                // default.
                Objects.requireNonNull(locale);
                NumberFormat format = NumberFormat.getNumberInstance(locale);
                // Sizes under 10 keep one decimal and larger ones keep none, so 3.5 prints as "3.5
                // MB" and 15,728,640 bytes prints as "15 MB", with the locale's own decimal
                // separator.
                format.setMaximumFractionDigits(d < 10.0d ? 1 : 0);
                String value2 = format.format(d) + " MB";
                DetailRows.detailRow(label, null, null, null, value2, null, false, false, null, composer, 0, 494);
                String label2 = Strings.string(R.string.detail_requires, composer);
                int sdk = releaseInfo.minSdk;
                // Starts at "12L" so API 32, which none of the branches below assigns, keeps that
                // label; 26 maps to "8.0" and 28 to "9".
                String versionLabel = "12L";
                if (sdk != 26) {
                    if (sdk == 27) {
                        versionLabel = "8.1";
                    } else if (sdk != 28) {
                        if (sdk == 29) {
                            versionLabel = "10";
                        } else if (sdk == 30) {
                            versionLabel = "11";
                        } else if (sdk != 31) {
                            if (sdk != 32) {
                                if (sdk == 33) {
                                    versionLabel = "13";
                                } else if (sdk == 34) {
                                    versionLabel = "14";
                                } else if (sdk == 35) {
                                    versionLabel = "15";
                                } else if (sdk != 36) {
                                    // Any level without a named release, e.g. 24, gets a label
                                    // built by Concat.ofInt from "API " and the number.
                                    versionLabel = Concat.ofInt("API ", sdk);
                                } else {
                                    versionLabel = "16";
                                }
                            }
                        } else {
                            versionLabel = "12";
                        }
                    } else {
                        versionLabel = "9";
                    }
                } else {
                    versionLabel = "8.0";
                }
                String value3 = Strings.formatString(R.string.detail_requires_value, new Object[]{versionLabel}, composer);
                DetailRows.detailRow(label2, null, null, null, value3, null, false, false, null, composer, 0, 494);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1454790704);
                composer.endGroup(false);
            }
            if (installed == null) {
                composer.startReplaceableGroup(-1454735618);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1454735617);
                int sdkVersion = Build.VERSION.SDK_INT;
                int updateText;
                // Below Android 12 the text is always the tap-always string; from Android 12 on,
                // automatic updates are checked first with the installed package, this app's
                // package name and the SDK level.
                if (sdkVersion >= Build.VERSION_CODES.S) {
                    String ourName = hubApp.getPackageName();
                    if (UpdatePolicy.isAutoUpdatable(installed, ourName, sdkVersion)) {
                        updateText = R.string.detail_updates_auto;
                    } else if (!ObjectChecks.areEqual(installed.installerPackage, hubApp.getPackageName())) {
                        updateText = R.string.detail_updates_first_tap;
                    } else {
                        updateText = R.string.detail_updates_tap;
                    }
                } else {
                    updateText = R.string.detail_updates_tap_always;
                }
                String label3 = Strings.string(R.string.detail_updates, composer);
                DetailRows.detailRow(label3, null, Strings.string(updateText, composer), null, null, null, false, false, null, composer, 0, 506);
                composer.endGroup(false);
            }
            // A null pin skips the signer row, but the group opened in either branch is closed by
            // the single endGroup after them.
            String signerPin = hubApp.pinFor(this.packageName);
            if (signerPin == null) {
                composer.startReplaceableGroup(-1454089857);
            } else {
                composer.startReplaceableGroup(-1454089856);
                String signerLabel = Strings.string(R.string.detail_signer, composer);
                String pin = signerPin;
                if (pin.length() >= 16) {
                    // Show only the first and last 8 characters, grouped and separated by spaces
                    String head = CollectionOps.joinToString(StringUtils.chunk(StringUtils.take(pin, 8)), " ", null, null, null, 62);
                    // Because the pin has at least 16 characters, the min always yields 8, so a
                    // 64-character pin keeps its first 8 and last 8 characters around the
                    // ellipsis.
                    int length = pin.length();
                    pin = Concat.ofThree(head, " \u2026 ",
                            CollectionOps.joinToString(StringUtils.chunk(pin.substring(length - (8 > length ? length : 8))), " ", null, null, null, 62));
                }
                DetailRows.detailRow(signerLabel, null, pin, null, null, null, false, false, null, composer, 1572864, 442);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
