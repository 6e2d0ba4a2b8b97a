package app.cutting.layout;

import app.cutting.model.CutPiece;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout of one used stock sheet, made by CutSolver: the sheet's size text ("a*b"), whether the
 * sheet was a kept offcut (such pages are drawn last), the placed parts and offcuts, and the cuts.
 */
public class CutGroup {
    public final String dimensions;
    public final boolean done;
    public final List<CutPiece> pieces = new ArrayList<>();
    public final List<CutLine> lines = new ArrayList<>();

    public CutGroup(String dimensions, boolean done) {
        this.dimensions = dimensions;
        this.done = done;
    }
}
