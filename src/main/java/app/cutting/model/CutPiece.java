package app.cutting.model;

/**
 * A rectangle of board. In a CutRequest it is a stock sheet (highlighted when it is an offcut kept
 * from an earlier job); in a CutGroup it is a placed part, or a highlighted offcut left on the sheet,
 * at x, y with its edge-band texts. The cutting-map renderers draw it.
 */
public class CutPiece {
    public float x;
    public float y;
    public final float width;
    public final float height;
    public final String label;
    public final float thickness;
    public final boolean highlighted;
    /** True when the part lies turned a quarter against its PartItem size. */
    public boolean rotated;
    public String leftText = "";
    public String topText = "";
    public String rightText = "";
    public String bottomText = "";

    public CutPiece(Dimension size, String label, float thickness, boolean highlighted) {
        this.width = size.width;
        this.height = size.height;
        this.label = label;
        this.thickness = thickness;
        this.highlighted = highlighted;
    }
}
