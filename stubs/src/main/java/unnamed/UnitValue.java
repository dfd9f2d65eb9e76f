// Stands in for kotlin.Unit.
package unnamed;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    private UnitValue() {
    }
}
