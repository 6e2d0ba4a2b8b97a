package app.cutting.model;

/**
 * Width and height of a stock sheet, an offcut or a part, in the callers' unit. CutPiece and PartItem
 * hold one; CuttingTask, PlateOptimizeTask and KeyClickListener3 build them for CutSolver.
 */
public class Dimension {
    public final float width;
    public final float height;

    public Dimension(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
