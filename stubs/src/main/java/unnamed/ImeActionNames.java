// Stands for Compose's ImeAction.toString; -1 is Unspecified.
package unnamed;

public final class ImeActionNames {
    static final String[] NAMES = {"Unspecified", "None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};

    public static String describe(int action) {
        return action >= -1 && action < NAMES.length - 1 ? NAMES[action + 1] : "Invalid";
    }
}
