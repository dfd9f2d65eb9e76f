// Stands in for Compose's StringResources (stringResource, pluralStringResource).
package unnamed;

public final class Strings {
    public static String string(int id, Composer composer) {
        return composer.context.getString(id);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return composer.context.getString(id, args);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return composer.context.getResources().getQuantityString(id, count, args);
    }
}
