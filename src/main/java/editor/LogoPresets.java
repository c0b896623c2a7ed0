/*
 * Holds only static data read by the adapters and listeners; nothing here computes.
 */
package editor;

import com.bradezo.logomakerplus.R;

/**
 * What the editor offers. selectedMode tells the grids what a tap does: 1 and 2 add a logo or
 * shape sticker, 3 sets the canvas background. The three item arrays feed the logo, shapes and
 * background grids; fontNames are files under assets/fonts/.
 */
public class LogoPresets {
    /**
     * Static, so the mode outlives any one editor screen and is shared by every grid and panel
     * button in the process.
     */
    public static int selectedMode = 1;
    public static final int[] logoImages = {R.drawable.logo1, R.drawable.logo2, R.drawable.logo3};
    public static final int[] shapeImages = {R.drawable.shape1, R.drawable.shape2, R.drawable.shape3};
    public static final int[] backgroundImages = {R.drawable.back1, R.drawable.back2, R.drawable.back3};
    public static final String[] fontNames = {"DejaVuSans.ttf", "DejaVuSerif-Bold.ttf", "DejaVuSansMono.ttf"};
    /**
     * Each gradient is a start and end ARGB colour pair, used left to right by GradientDrawable or
     * LinearGradient.
     */
    public static final int[][] bgGradientValues = {
            {0xFFFFEB3B, 0xFFF44336}, {0xFF81D4FA, 0xFF1A237E}, {0xFFA5D6A7, 0xFF004D40}};
    public static final int[][] textGradientValues = {
            {0xFFF44336, 0xFF9C27B0}, {0xFF2196F3, 0xFF4CAF50}, {0xFFFF9800, 0xFF000000}};
}
