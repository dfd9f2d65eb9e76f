/*
 * Represents a set of four edge rulers in one of two kinds. Kind 1 comes from an optional name and
 * holds four rulers with no merger. Kind 0 combines several sets, merging their left and top
 * rulers with StartEdgeMerger and their right and bottom rulers with EndEdgeMerger. The getters
 * return the stored field for either kind, so a combined set can itself be combined again.
 * toString prints innermostOf(...) over the members for kind 0. For kind 1 it prints
 * RectRulers(name), or the default Object text when the name is null.
 */
package unnamed;

import java.io.Serializable;

public final class RulerSet {
    public final byte kind;
    // Holds the combined RulerSet[] for kind 0, or the optional name for kind 1.
    public final Serializable payload;
    public final RulerLine leftRuler;
    public final RulerLine rightRuler;
    public final RulerLine topRuler;
    public final RulerLine bottomRuler;

    /**
     * Each member's rulers are read here, once, through its getters. An empty array produces
     * mergers over zero rulers.
     */
    public RulerSet(RulerSet[] rulerSets) {
        this.kind = (byte) 0;
        this.payload = rulerSets;
        int length = rulerSets.length;
        RulerLine[] leftRulers = new RulerLine[length];
        for (int i = 0; i < length; i++) {
            leftRulers[i] = ((RulerSet[]) this.payload)[i].getLeftRuler();
        }
        // Each merger gets byte 1 for left and right and 0 for top and bottom. Each RulerLine gets
        // 1 for left and top and 0 for right and bottom. The named constructor uses the same
        // RulerLine bytes.
        StartEdgeMerger leftMerger = new StartEdgeMerger(leftRulers, (byte) 1);
        this.leftRuler = new RulerLine(leftMerger, (byte) 1);
        int length2 = ((RulerSet[]) this.payload).length;
        RulerLine[] rightRulers = new RulerLine[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            rightRulers[i2] = ((RulerSet[]) this.payload)[i2].getRightRuler();
        }
        EndEdgeMerger rightMerger = new EndEdgeMerger(rightRulers, (byte) 1);
        this.rightRuler = new RulerLine(rightMerger, (byte) 0);
        int length3 = ((RulerSet[]) this.payload).length;
        RulerLine[] topRulers = new RulerLine[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            topRulers[i3] = ((RulerSet[]) this.payload)[i3].getTopRuler();
        }
        StartEdgeMerger topMerger = new StartEdgeMerger(topRulers, (byte) 0);
        this.topRuler = new RulerLine(topMerger, (byte) 1);
        int length4 = ((RulerSet[]) this.payload).length;
        RulerLine[] bottomRulers = new RulerLine[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            bottomRulers[i4] = ((RulerSet[]) this.payload)[i4].getBottomRuler();
        }
        EndEdgeMerger bottomMerger = new EndEdgeMerger(bottomRulers, (byte) 0);
        this.bottomRuler = new RulerLine(bottomMerger, (byte) 0);
    }

    public final RulerLine getLeftRuler() {
        // Both kinds return the same field, so the switch does not change the result.
        switch (this.kind) {
            case 0:
            default:
                return this.leftRuler;
        }
    }

    public final RulerLine getRightRuler() {
        switch (this.kind) {
            case 0:
            default:
                return this.rightRuler;
        }
    }

    public final RulerLine getTopRuler() {
        switch (this.kind) {
            case 0:
            default:
                return this.topRuler;
        }
    }

    public final RulerLine getBottomRuler() {
        switch (this.kind) {
            case 0:
            default:
                return this.bottomRuler;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("innermostOf(");
                int i = 0;
                // Members are joined with ", " after the first. For example, two members print as
                // innermostOf(a, b), where a and b are their appendElement text.
                for (RulerSet rulerSet : (RulerSet[]) this.payload) {
                    i++;
                    if (i > 1) {
                        sb.append(", ");
                    }
                    StringsUtil.appendElement(sb, rulerSet, null);
                }
                sb.append(")");
                String sb2 = sb.toString();
                return sb2;
            case 1:
                String str = (String) this.payload;
                if (str != null) {
                    return Concat.ofThree("RectRulers(", str, ")");
                }
                return super.toString();
        }
    }

    public RulerSet(String str) {
        this.kind = (byte) 1;
        this.payload = str;
        // These rulers have no merger and stand alone.
        this.leftRuler = new RulerLine(null, (byte) 1);
        this.rightRuler = new RulerLine(null, (byte) 0);
        this.topRuler = new RulerLine(null, (byte) 1);
        this.bottomRuler = new RulerLine(null, (byte) 0);
    }
}
