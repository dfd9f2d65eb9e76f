/*
 * Immutable pair of a source item and an integer index, exposing the item through the SourceOwner
 * interface.
 */
package unnamed;

public class SourceHolder implements SourceOwner {
    public final SourceItem source;
    public final int index;

    public SourceHolder(final SourceItem source, final int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final SourceItem getSource() {
        return this.source;
    }
}
