// Stands in for Compose's Arrangement.Horizontal.
package unnamed;

/** Only Start is called: a LinearLayout's own placement. */
public final class RowArrangement {
}
