/*
 * Base for measured items that keep a packed size, with width in the high 32 bits and height in
 * the low 32 bits, and packed constraints. Whenever either value actually changes,
 * recomputeOffsets clamps width and height into the constraints, stores the clamped values in
 * offsetX and offsetY, and packs half the difference between clamped and measured size into
 * alignmentOffset. Subclasses supply width calculation and placement.
 */
package unnamed;

public abstract class PlaceableItem {
    public int offsetX;
    public int offsetY;
    public long size = 0L;
    public long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    public long alignmentOffset = 0L;

    public int getRawHeight() {
        return (int) (this.size & 4294967295L);
    }

    public Object getParentData() {
        return null;
    }

    public int getRawWidth() {
        return (int) (this.size >> 32);
    }

    public final void recomputeOffsets() {
        // For example, width 100 with constraints 0 to 80 stores 80, and the x offset becomes (80
        // - 100) / 2 = -10.
        int xPosition = MathUtils.clamp((int) (this.size >> 32), PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints));
        int yPosition = MathUtils.clamp((int) (this.size & 4294967295L), PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints));
        this.offsetX = xPosition;
        this.offsetY = yPosition;
        long xOffset = (long)((this.offsetX - (int) (this.size >> 32)) / 2);
        long yOffset = (long)((this.offsetY - (int) (this.size & 4294967295L)) / 2);
        // x offset in the high 32 bits, y offset in the low 32 bits
        this.alignmentOffset = xOffset << 32 | 4294967295L & yOffset;
    }

    public abstract int calculateWidth(AlignmentKey line);
    public abstract void placeAt(long position, float zIndex, Function1Lambda layerBlock);

    public void placeWithLayer(long position, float zIndex, LayerSpec layerBlock) {
        // The layer spec is dropped and placement happens with no layer block.
        this.placeAt(position, zIndex, null);
    }


    public final void setMeasuredSize(long size) {
        // Only a change in size triggers recomputation; the same holds for constraints below.
        if (!PackedSize.equal(this.size, size)) {
            this.size = size;
            recomputeOffsets();
        }

    }

    public final void setConstraints(long constraints) {
        if (!PackedConstraints.equal(this.constraints, constraints)) {
            this.constraints = constraints;
            recomputeOffsets();
        }

    }
}
