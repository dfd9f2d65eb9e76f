// Stands in for Compose's LayoutWeightElement (RowScope/ColumnScope.weight).
package unnamed;

public final class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        super(null, WEIGHT, weight, fill);
    }
}
