/*
 * Describes a window of items that starts at startIndex and is not empty. After the fields are
 * assigned, a negative start or a size below 1 goes to Checks.fail.
 */
package unnamed;

public final class ItemWindow {
    public final ContentEntry items;
    public final int size;
    public final int startIndex;

    public ItemWindow(int startIndex, int size, ContentEntry items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
        if (startIndex < 0) {
            Checks.fail("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        Checks.fail("size should be > 0");
    }
}
