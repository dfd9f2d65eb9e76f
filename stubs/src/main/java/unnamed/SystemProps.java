// Stands for kotlinx.coroutines' systemProp: a long setting read from a system property, kept within bounds.
package unnamed;

public final class SystemProps {
    public static long getLong(String name, long defaultValue, long min, long max) {
        String text = System.getProperty(name);
        if (text == null) return defaultValue;
        long value = Long.parseLong(text);
        if (value < min || value > max) throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        return value;
    }
}
