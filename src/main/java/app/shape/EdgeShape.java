/*
 * Holds one int shape fixed at construction; any value is accepted.
 */
package app.shape;

/** The shape of an edge; BottomBarState is the bottom bar's, built with 0. */
public class EdgeShape {
    public final int shape;

    public EdgeShape(int shape) {
        this.shape = shape;
    }
}
