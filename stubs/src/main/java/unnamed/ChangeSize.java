// Stands in for Compose's ChangeSize (expandVertically/shrinkVertically's part).
package unnamed;

/**
 * Identity equality here, unlike Compose's field-comparing data class.
 */
public final class ChangeSize {
    public final BoxAlignment alignment;
    public final MappedFunction size;
    public final AnimSpec spec;
    public final boolean clip;

    public ChangeSize(BoxAlignment alignment, MappedFunction size, AnimSpec spec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.spec = spec;
        this.clip = clip;
    }
}
