package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HubFunctions {
    /** Lowercase hex SHA-256 of a signing certificate, the form the pins use. */
    public static String certificateDigest(byte[] cert) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(cert);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has SHA-256.
            throw new IllegalStateException(e);
        }
        StringBuilder sb = new StringBuilder(64);
        for (byte b : digest) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    /** A list section's title, with its subtitle (the installed count) beside it when there is one. */
    public static void sectionHeader(String title, String subtitle, Composer composer, int changed) {
        DetailHelpers.open(composer, true).setPadding(composer.density.px(20.0F), composer.density.px(16.0F), 0, 0);
        DetailHelpers.text(composer, title, Palette.DEFAULT.textPrimary).setTextSize(18.0F);
        if (subtitle != null) DetailHelpers.text(composer, subtitle, Palette.DEFAULT.textSecondary);
        composer.endGroup(true);
    }
}
