// Stands for the innermost-of merge of start-edge rulers (the greatest left or top wins).
package unnamed;

public final class StartEdgeMerger {
    public final RulerLine[] lines;
    // 1 for vertical lines (left), 0 for horizontal ones (top).
    public final byte vertical;

    public StartEdgeMerger(RulerLine[] lines, byte vertical) {
        this.lines = lines;
        this.vertical = vertical;
    }
}
