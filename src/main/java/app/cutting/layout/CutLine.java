package app.cutting.layout;

/**
 * One saw cut of a CutGroup: the strip, kerf wide, that runs edge to edge across the piece it splits.
 * The cutting-map renderers draw it over the pieces.
 */
public class CutLine {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public CutLine(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
