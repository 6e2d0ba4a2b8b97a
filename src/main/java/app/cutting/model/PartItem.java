package app.cutting.model;

/**
 * One part line of a CutRequest: how many copies, their size, the label drawn on them, the texts of
 * the four edge bands and whether the grain lets the part be turned.
 */
public class PartItem {
    public final int quantity;
    public final Dimension size;
    public final String label;
    public final String top;
    public final String left;
    public final String bottom;
    public final String right;
    public final boolean rotatable;

    public PartItem(int quantity, Dimension size, String label, String top, String left, String bottom, String right, boolean rotatable) {
        this.quantity = quantity;
        this.size = size;
        this.label = label;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.rotatable = rotatable;
    }
}
