// Stands for the innermost-of merge of end-edge rulers (the least right or bottom wins).
package unnamed;

public final class EndEdgeMerger {
    public final RulerLine[] lines;
    // 1 for vertical lines (right), 0 for horizontal ones (bottom).
    public final byte vertical;

    public EndEdgeMerger(RulerLine[] lines, byte vertical) {
        this.lines = lines;
        this.vertical = vertical;
    }
}
