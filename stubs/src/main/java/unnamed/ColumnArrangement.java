// Stands in for Compose's Arrangement.Vertical.
package unnamed;

/** Only Top is called: a LinearLayout's own placement. */
public final class ColumnArrangement {
}
