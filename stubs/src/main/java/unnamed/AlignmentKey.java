// Stands for Compose's AlignmentLine (a key that placed items report offsets for).
package unnamed;

public interface AlignmentKey {
}
