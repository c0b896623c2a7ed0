/*
 * Static helpers for the editor: one sets which of three option panels is visible, the others fill
 * a row with tappable colour or gradient swatches. Plain colours become two-stop gradients of one
 * colour, so both kinds go through a single builder and a single GradientClickListener.
 */
package editor;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bradezo.logomakerplus.R;

/**
 * Keeps no state; every method works only on the views passed in.
 */
public class LayoutToggler {
    /** Shows panel 1, 2 or 3 of the three and hides the other two. */
    public static void toggle(RelativeLayout logo, RelativeLayout back, RelativeLayout text, int panel) {
        // Any panel value outside 1 to 3 hides all three panels.
        logo.setVisibility(panel == 1 ? View.VISIBLE : View.GONE);
        back.setVisibility(panel == 2 ? View.VISIBLE : View.GONE);
        text.setVisibility(panel == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the row with one swatch per color of R.array.allcolors. A tap colors the background in
     * mode 1 and the current text sticker in mode 2.
     */
    public static void setupColors(Context context, LinearLayout layout, int mode) {
        int[] colors = context.getResources().getIntArray(R.array.allcolors);
        int[][] plain = new int[colors.length][];
        for (int i = 0; i < colors.length; i++) {
            // A gradient between a color and itself is that plain color.
            plain[i] = new int[]{colors[i], colors[i]};
        }
        setupGradients(context, layout, plain, mode);
    }

    /**
     * Rebuilds the row with one swatch per gradient, in the same raw-pixel boxes as the logo color
     * row, so repeated taps do not append rows.
     */
    public static void setupGradients(Context context, LinearLayout layout, int[][] gradients, int mode) {
        layout.removeAllViews();
        for (int[] gradient : gradients) {
            LinearLayout box = new LinearLayout(context);
            // The 100 by 100 box centres an 80 by 80 image, leaving a band of (100 - 80) / 2 = 10
            // pixels on each side where the bgitems frame shows.
            box.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
            box.setBackgroundResource(R.drawable.bgitems);
            box.setGravity(Gravity.CENTER);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
            imageView.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient));
            // Each listener keeps the very array its swatch displays, so a tap applies exactly
            // what the swatch shows.
            imageView.setOnClickListener(new GradientClickListener(gradient, mode));
            box.addView(imageView);
            layout.addView(box);
        }
    }
}
