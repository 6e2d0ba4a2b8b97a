package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.widget.EditText;

import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A cabinet part's length, width and count formulas get the sizes typed on the cabinet screen
 * (a centimetre field with its millimetre digit, or a plain field) before UiHelper.evaluate runs
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulaSubstitutionTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private EditText field(String text) {
        EditText editText = new EditText(activity);
        editText.setText(text);
        return editText;
    }

    @Test
    public void sizesReplaceTheirTokensAndTheFormulaIsEvaluated() {
        // x1 goes before x, as the cabinet screen orders them, so "x1" is not read as x then "1".
        String formula = "x-2*f+x1";
        formula = UiHelper.replaceWithInput(field("0"), "3", formula, "x1");
        formula = SpecialEffectsUtils.replaceWithUnit(field("5"), "60", formula, "x");
        formula = UiHelper.replaceWithText(field("18"), formula, "f");

        assertEquals("605-2*18+30", formula);
        assertEquals(599, (int) UiHelper.evaluate(formula));
    }

    @Test
    public void anEmptySizeFieldCountsAsZeroButAnEmptyTextFieldLeavesAGap() {
        // Both halves of a centimetre/millimetre pair empty give 0.
        assertEquals("0+10", UiHelper.replaceWithInput(field(""), "", "x+10", "x"));
        assertEquals(10.0, UiHelper.evaluate("0+10"), 1e-9);

        // An empty plain field removes its token: a leading one still evaluates, a trailing one
        // leaves the formula unfinished.
        assertEquals(10.0, UiHelper.evaluate(UiHelper.replaceWithText(field(""), "f+10", "f")), 1e-9);
        String unfinished = UiHelper.replaceWithText(field(""), "2*f", "f");
        assertEquals("2*", unfinished);
        assertThrows(RuntimeException.class, () -> UiHelper.evaluate(unfinished));
    }
}
