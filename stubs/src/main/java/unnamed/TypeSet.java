// Stands in for Material's Typography: the text styles the screens read.
package unnamed;

public final class TypeSet {
    public final Typography headline = new Typography(26.0F, true);
    public final Typography title = new Typography(18.0F, true);
    public final Typography subtitle = new Typography(16.0F, true);
    public final Typography bodyLarge = new Typography(16.0F, false);
    public final Typography body = new Typography(14.0F, false);
    public final Typography label = new Typography(12.0F, true);
}
