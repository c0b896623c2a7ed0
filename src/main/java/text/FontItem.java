/*
 * Holds one Typeface, applied by reference to the chosen text sticker.
 */
package text;

import android.graphics.Typeface;

/** One cell of the font grid. */
public class FontItem {
    public final Typeface typeface;

    public FontItem(Typeface typeface) {
        this.typeface = typeface;
    }
}
