/*
 * Runs CutSolver the way the cutting job does. solve builds a CutRequest with kerf 0.3, three 100
 * x 50 stock sheets and the given parts, then hands it to a solver bound to a started
 * HandlerThread. It idles that thread's looper so the posted work and the ResultCallback have
 * finished before any assertion runs. Each test then reads solver.groups. Through the parts
 * helper, it counts only pieces not marked highlighted, the ones the tests treat as placed parts.
 */
package app.cutting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;

import app.cutting.callback.ResultCallback;
import app.cutting.layout.CutGroup;
import app.cutting.model.CutPiece;
import app.cutting.model.CutRequest;
import app.cutting.model.Dimension;
import app.cutting.model.PartItem;
import app.cutting.solver.CutSolver;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CutSolver as CuttingTask runs it: stock sheets, parts, kerf 0.3, a HandlerThread and ResultCallback(3). */
@RunWith(RobolectricTestRunner.class)
public class CutSolverTest {
    private static final float KERF = 0.3f;
    private HandlerThread thread;

    @Before
    public void setUp() {
        // The thread is started before solve so its looper exists when the solver posts work to
        // it.
        thread = new HandlerThread("Optimize");
        thread.start();
    }

    @After
    public void tearDown() {
        // Quitting after each test means every test gets a fresh thread and queue.
        thread.quit();
    }

    /** Three 100 x 50 sheets, as the callers list them (label "50*100", not an offcut), and the given parts. */
    private CutSolver solve(ResultCallback callback, PartItem... parts) {
        ArrayList<CutPiece> sheets = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            sheets.add(new CutPiece(new Dimension(100, 50), "50*100", 1.8f, false));
        }
        ArrayList<PartItem> partItems = new ArrayList<>();
        for (PartItem part : parts) {
            partItems.add(part);
        }
        CutRequest request = new CutRequest();
        request.kerf = KERF;
        request.pieces = sheets;
        request.parts = partItems;
        CutSolver solver = new CutSolver(thread);
        solver.solve(request, callback);
        // Idling runs the tasks queued on the solver's looper, so groups and the callback are
        // filled when solve returns.
        shadowOf(thread.getLooper()).idle();
        return solver;
    }

    private static PartItem part(int quantity, float width, float height, String label, boolean rotate) {
        // The four side texts are passed as "A", "D", "C", "B"; the grain test expects "A" on top
        // and "D" on the left of an unturned part.
        return new PartItem(quantity, new Dimension(width, height), label, "A", "D", "C", "B", rotate);
    }

    private static List<CutPiece> parts(CutGroup group) {
        List<CutPiece> parts = new ArrayList<>();
        for (CutPiece piece : group.pieces) {
            // Highlighted pieces are left out, so only the requested parts are counted and checked
            // for overlap.
            if (!piece.highlighted) {
                parts.add(piece);
            }
        }
        return parts;
    }

    @Test
    public void partsThatFitOneSheetGiveOneGroupWithoutOverlapsAndWithTheKerfBetween() {
        ResultCallback callback = new ResultCallback(3);
        // Area check: 2*40*20 + 3*25*15 + 30*45 = 1600 + 1125 + 1350 = 4075 of the 5000 a sheet
        // holds, and 2 + 3 + 1 = 6 pieces are expected on one sheet.
        CutSolver solver = solve(callback, part(2, 40, 20, "1-2", true), part(3, 25, 15, "2-3", true), part(1, 30, 45, "3-1", false));

        assertEquals(1, solver.groups.size());
        assertSame(solver.groups, callback.groups);
        CutGroup group = solver.groups.get(0);
        assertEquals("50*100", group.dimensions);
        assertFalse(group.done);
        List<CutPiece> placed = parts(group);
        assertEquals(6, placed.size());
        // The tolerance absorbs float rounding in sums such as 40 + 0.3.
        float e = 0.001f;
        // Every piece, highlighted or not, must lie inside the 100 x 50 sheet.
        for (CutPiece p : group.pieces) {
            assertTrue(p.x >= -e && p.y >= -e && p.x + p.width <= 100 + e && p.y + p.height <= 50 + e);
        }
        for (int i = 0; i < placed.size(); i++) {
            for (int j = i + 1; j < placed.size(); j++) {
                CutPiece a = placed.get(i);
                CutPiece b = placed.get(j);
                // Two pieces are apart when one ends, plus the kerf, before the other starts on
                // either axis; a piece at x 0 with width 40 lets the next start at 40.3 or later.
                boolean apart = a.x + a.width + KERF <= b.x + e || b.x + b.width + KERF <= a.x + e
                        || a.y + a.height + KERF <= b.y + e || b.y + b.height + KERF <= a.y + e;
                assertTrue(a.label + " and " + b.label + " need the kerf between them", apart);
            }
        }
        // A solved sheet is expected to carry cut lines.
        assertFalse(group.lines.isEmpty());
    }

    @Test
    public void morePartsThanOneSheetHoldsGiveTwoGroups() {
        ResultCallback callback = new ResultCallback(3);
        // Two 60 x 40 parts cannot share a sheet: 60 + 0.3 + 60 exceeds 100 across, 40 + 0.3 + 40
        // exceeds 50 down, and turned to 40 x 60 a part is taller than 50, so two groups are
        // expected.
        CutSolver solver = solve(callback, part(2, 60, 40, "1-2", true));

        assertEquals(2, solver.groups.size());
        assertEquals(1, parts(solver.groups.get(0)).size());
        assertEquals(1, parts(solver.groups.get(1)).size());
        assertEquals(2, callback.groups.size());
    }

    @Test
    public void aPartThatMayNotRotateIsNeverRotated() {
        // Turned, 45 x 20 would fill the 50 high sheet far better, so only the grain keeps it upright.
        CutSolver solver = solve(new ResultCallback(3), part(6, 45, 20, "1-6", false));

        // Upright 45 x 20 fits 2 across (90.3) and 2 down (40.3), 4 per sheet, so the six parts
        // span two groups and are counted over all of them.
        int count = 0;
        for (CutGroup group : solver.groups) {
            for (CutPiece p : parts(group)) {
                assertFalse(p.rotated);
                assertEquals(45f, p.width, 0f);
                assertEquals(20f, p.height, 0f);
                assertEquals("A", p.topText);
                assertEquals("D", p.leftText);
                count++;
            }
        }
        assertEquals(6, count);
    }
}
