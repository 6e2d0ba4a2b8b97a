package app.cutting.solver;

import android.os.Handler;
import android.os.HandlerThread;

import app.cutting.callback.ResultCallback;
import app.cutting.layout.CutGroup;
import app.cutting.layout.CutLine;
import app.cutting.model.CutPiece;
import app.cutting.model.CutRequest;
import app.cutting.model.Dimension;
import app.cutting.model.PartItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Guillotine cutting optimiser: lays the parts of a CutRequest out on its stock pieces as a panel saw
 * cuts them, with the kerf between neighbours, and keeps one CutGroup per used sheet in groups.
 * CuttingTask (kinds 10 and 14), PlateOptimizeTask (kinds 1 and 2) and KeyClickListener3 (mode 0)
 * run it on their HandlerThread, three times per plate, and keep the best layout.
 */
public class CutSolver {
    public final HandlerThread thread;
    public ArrayList<CutGroup> groups = new ArrayList<>();

    public CutSolver(HandlerThread thread) {
        this.thread = thread;
    }

    /**
     * Places the copies of every part, largest area first, on the first used sheet with room, else on
     * the next unused stock piece that holds it; a part no stock piece holds is left out. A part turns
     * only when it is rotatable. Sets groups, then posts them to the callback on the thread's looper.
     * An interrupt of the thread stops the work and leaves groups empty.
     */
    public void solve(CutRequest request, ResultCallback callback) {
        ArrayList<PartItem> copies = new ArrayList<>();
        for (PartItem part : request.parts) {
            for (int i = 0; i < part.quantity; i++) {
                copies.add(part);
            }
        }
        copies.sort((a, b) -> Float.compare(b.size.width * b.size.height, a.size.width * a.size.height));
        ArrayList<Sheet> sheets = new ArrayList<>();
        boolean[] used = new boolean[request.pieces.size()];
        for (PartItem part : copies) {
            if (thread.isInterrupted()) {
                return;
            }
            boolean placed = false;
            for (int i = 0; !placed && i < sheets.size(); i++) {
                placed = sheets.get(i).place(part, request.kerf);
            }
            for (int i = 0; !placed && i < used.length; i++) {
                if (!used[i]) {
                    Sheet sheet = new Sheet(request.pieces.get(i));
                    placed = sheet.place(part, request.kerf);
                    if (placed) {
                        used[i] = true;
                        sheets.add(sheet);
                    }
                }
            }
        }
        ArrayList<CutGroup> result = new ArrayList<>();
        for (Sheet sheet : sheets) {
            result.add(sheet.toGroup());
        }
        groups = result;
        new Handler(thread.getLooper()).post(() -> callback.onResult(result));
    }

    /** One stock piece being cut: its free rectangles {x, y, width, height}, placed parts and cuts. */
    private static final class Sheet {
        final CutPiece stock;
        final List<float[]> free = new ArrayList<>();
        final List<CutPiece> parts = new ArrayList<>();
        final List<CutLine> lines = new ArrayList<>();

        Sheet(CutPiece stock) {
            this.stock = stock;
            free.add(new float[] {0, 0, stock.width, stock.height});
        }

        /**
         * Puts the part into the free rectangle it fits most tightly (shorter leftover side), then
         * splits that rectangle with two guillotine cuts, the first one across the side that leaves
         * the larger offcut whole. Returns false when no free rectangle holds the part.
         */
        boolean place(PartItem part, float kerf) {
            int best = -1;
            boolean turned = false;
            float bestFit = Float.MAX_VALUE;
            for (int i = 0; i < free.size(); i++) {
                float[] f = free.get(i);
                for (int turn = 0; turn < (part.rotatable ? 2 : 1); turn++) {
                    float w = turn == 0 ? part.size.width : part.size.height;
                    float h = turn == 0 ? part.size.height : part.size.width;
                    if (w <= f[2] && h <= f[3] && Math.min(f[2] - w, f[3] - h) < bestFit) {
                        best = i;
                        turned = turn == 1;
                        bestFit = Math.min(f[2] - w, f[3] - h);
                    }
                }
            }
            if (best < 0) {
                return false;
            }
            float[] f = free.remove(best);
            float w = turned ? part.size.height : part.size.width;
            float h = turned ? part.size.width : part.size.height;
            float restW = f[2] - w - kerf;
            float restH = f[3] - h - kerf;
            // Across first: the bottom offcut keeps the whole width; down first: the right one keeps the whole height.
            boolean acrossFirst = Math.max(f[2] * restH, restW * h) >= Math.max(restW * f[3], w * restH);
            if (acrossFirst) {
                addFree(f[0], f[1] + h + kerf, f[2], restH);
                addFree(f[0] + w + kerf, f[1], restW, h);
                addCut(f[0], f[1] + h, f[2], Math.min(kerf, f[3] - h));
                addCut(f[0] + w, f[1], Math.min(kerf, f[2] - w), h);
            } else {
                addFree(f[0] + w + kerf, f[1], restW, f[3]);
                addFree(f[0], f[1] + h + kerf, w, restH);
                addCut(f[0] + w, f[1], Math.min(kerf, f[2] - w), f[3]);
                addCut(f[0], f[1] + h, w, Math.min(kerf, f[3] - h));
            }
            CutPiece piece = new CutPiece(new Dimension(w, h), part.label, stock.thickness, false);
            piece.x = f[0];
            piece.y = f[1];
            piece.rotated = turned;
            // Turning swaps the sides, so the top band goes to the left and the bottom one to the right.
            piece.topText = turned ? part.left : part.top;
            piece.leftText = turned ? part.top : part.left;
            piece.bottomText = turned ? part.right : part.bottom;
            piece.rightText = turned ? part.bottom : part.right;
            parts.add(piece);
            return true;
        }

        void addFree(float x, float y, float w, float h) {
            if (w > 0 && h > 0) {
                free.add(new float[] {x, y, w, h});
            }
        }

        void addCut(float x, float y, float w, float h) {
            if (w > 0 && h > 0) {
                lines.add(new CutLine(x, y, w, h));
            }
        }

        /** The sheet's group: its parts, then its free rectangles as highlighted offcuts, and its cuts. */
        CutGroup toGroup() {
            CutGroup group = new CutGroup(stock.label, stock.highlighted);
            group.pieces.addAll(parts);
            for (float[] f : free) {
                CutPiece offcut = new CutPiece(new Dimension(f[2], f[3]), "", stock.thickness, true);
                offcut.x = f[0];
                offcut.y = f[1];
                group.pieces.add(offcut);
            }
            group.lines.addAll(lines);
            return group;
        }
    }
}
