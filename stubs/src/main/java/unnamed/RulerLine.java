// Stands for Compose's Ruler: one edge line of a RectRulers, derived through a merger or (null) set directly.
package unnamed;

public final class RulerLine {
    public final Object merger;
    // 1 on a start edge (left, top), 0 on an end edge (right, bottom).
    public final byte startEdge;

    public RulerLine(Object merger, byte startEdge) {
        this.merger = merger;
        this.startEdge = startEdge;
    }
}
