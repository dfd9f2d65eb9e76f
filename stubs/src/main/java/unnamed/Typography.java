// Stands in for Compose's TextStyle: what a TextView takes of it.
package unnamed;

public final class Typography {
    public final float sizeSp;
    public final boolean bold;

    public Typography(float sizeSp, boolean bold) {
        this.sizeSp = sizeSp;
        this.bold = bold;
    }
}
