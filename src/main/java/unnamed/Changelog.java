package unnamed;

import java.util.List;

/** The release's changes, one line an item; items is never empty. */
public final class Changelog {
    public final List items;
    public final List italianItems;

    public Changelog(List items, List italianItems) {
        this.items = items;
        this.italianItems = italianItems;
    }
}
