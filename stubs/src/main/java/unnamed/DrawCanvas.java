// Stands for Compose's Canvas handed to a draw scope.
package unnamed;

public interface DrawCanvas {
}
