package app.cutting.model;

import java.util.List;

/**
 * Input of CutSolver.solve: the stock pieces in the order they may be used, the parts to cut from
 * them and the saw kerf left between neighbouring parts.
 */
public class CutRequest {
    public float kerf;
    public List<CutPiece> pieces;
    public List<PartItem> parts;
}
