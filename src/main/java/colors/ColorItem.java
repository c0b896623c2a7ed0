/*
 * Holds one drawable resource id that a grid cell shows and applies.
 */
package colors;

/** One cell of the logo, shapes or background grid: a drawable resource. */
public class ColorItem {
    public final int image;

    public ColorItem(int image) {
        this.image = image;
    }
}
