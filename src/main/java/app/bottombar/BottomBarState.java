/*
 * Extends the edge shape with public cradle depth, radius, width and offset fields, all starting
 * at 0f, and passes 0 to its superclass.
 */
package app.bottombar;

import app.shape.EdgeShape;

public class BottomBarState extends EdgeShape implements Cloneable {
    public float fabCradleDepth;
    public float fabCradleRadius;
    public float cradleHorizontalOffset;
    public float cradleVerticalOffset;
    public float fabCradleWidth;

    protected BottomBarState() {
        super(0);
    }
}
