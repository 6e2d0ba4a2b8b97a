/*
 * Tests the formula evaluator used for cabinet parts, both through UiHelper.evaluate and through
 * ExpressionParser directly with a chosen kind. The helper makes one advance call before parseSum.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The cabinet screens put a part's sizes into its formula and evaluate it through UiHelper. */
public class ExpressionParserTest {
    private static double evaluate(int kind, String formula) {
        ExpressionParser parser = new ExpressionParser(kind, formula);
        // advance is called once first so parseSum starts on the first token.
        parser.advance();
        return parser.parseSum();
    }

    @Test
    public void evaluatesACabinetPartFormula() {
        assertEquals(289.0, UiHelper.evaluate("(600 - 2*16)/2 + 5"), 1e-9);
        // Power binds tighter than unary minus, so -2^2 is -(4); 2^3^2 groups from the right as
        // 2^9 = 512, not 8^2 = 64.
        assertEquals(-4.0, UiHelper.evaluate("-2^2"), 1e-9);
        assertEquals(512.0, UiHelper.evaluate("2^3^2"), 1e-9);
        // sin takes degrees here: sin 30 gives 0.5.
        assertEquals(0.5, UiHelper.evaluate("sin 30"), 1e-9);
    }

    @Test
    public void divisionByZeroResetsTheTermInKindZeroOnly() {
        // The 6/0 term becomes 0 and then 2 is added; kind 1 instead gives infinity and reads the
        // ÷ and × signs.
        assertEquals(2.0, UiHelper.evaluate("6/0+2"), 1e-9);
        assertEquals(Double.POSITIVE_INFINITY, evaluate(1, "6÷0"), 0);
        assertEquals(6.0, evaluate(1, "2×3"), 1e-9);
    }

    @Test
    public void malformedFormulasThrow() {
        // Each message names the token where parsing stopped.
        assertEquals("Unexpected: /", assertThrows(RuntimeException.class, () -> UiHelper.evaluate("12*/3")).getMessage());
        assertEquals("Unexpected: )", assertThrows(RuntimeException.class, () -> UiHelper.evaluate("2)")).getMessage());
        assertEquals("Unknown function: abc", assertThrows(RuntimeException.class, () -> UiHelper.evaluate("abc 3")).getMessage());
        // The repeated point makes number parsing fail with NumberFormatException.
        assertThrows(NumberFormatException.class, () -> UiHelper.evaluate("1.2.3"));
    }
}
