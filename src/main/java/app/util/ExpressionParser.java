/*
 * Evaluates an arithmetic expression string by recursive descent, one character at a time, keeping
 * all state in currentChar and position. parseSum handles addition and subtraction over parseTerm,
 * which handles multiplication and division over parseFactor. parseFactor handles signs,
 * parentheses, numbers, named functions and powers, and recurses back into parseSum for bracketed
 * text. advance must be called once before parsing, because position starts at -1 and currentChar
 * holds no character until then. kind picks the operator set: 0 uses ASCII signs and turns
 * division by zero into 0, while any other value reads the Unicode minus, times and divide signs.
 */
package app.util;

public final class ExpressionParser {
    /**
     * Code of the character at position, or -1 once position has passed the end of text.
     */
    public int currentChar;
    public final int kind;
    public final String text;
    /**
     * Index of currentChar. It equals text.length() once every character has been read, which
     * callers can test to detect trailing input.
     */
    public int position;

    public ExpressionParser(int kind, String text) {
        this.kind = kind;
        this.text = text;
        this.position = -1;
    }

    /**
     * Skips spaces (32) before comparing, so operators and brackets may be surrounded by blanks.
     * On a match it also steps past the character; otherwise it leaves position on the first
     * non-space character, which the following branches then read.
     */
    public final boolean acceptChar(int c) {
        switch (this.kind) {
            default: {
                while (this.currentChar == 32) {
                    this.advance();
                }
                if (this.currentChar == c) {
                    this.advance();
                    return true;
                }
                return false;
            }
            case 0: 
        }
        while (this.currentChar == 32) {
            this.advance();
        }
        if (this.currentChar == c) {
            this.advance();
            return true;
        }
        return false;
    }

    /**
     * Past the end, position keeps growing by one per call while currentChar stays -1, which
     * matches no accepted character, so every scanning loop stops there.
     */
    public final void advance() {
        int n;
        switch (this.kind) {
            default: {
                n = ++this.position < this.text.length() ? (int)this.text.charAt(this.position) : -1;
                this.currentChar = n;
                return;
            }
            case 0: 
        }
        n = ++this.position < this.text.length() ? (int)this.text.charAt(this.position) : -1;
        this.currentChar = n;
    }

    /**
     * Folds terms left to right, so "8-3-2" gives (8-3)-2 = 3 rather than 8-(3-2) = 7.
     */
    public final double parseSum() {
        switch (this.kind) {
            default: {
                double result = this.parseTerm();
                while (true) {
                    if (this.acceptChar(43)) {
                        result += this.parseTerm();
                        continue;
                    }
                    // In this mode either the Unicode minus sign (8722) or the ASCII hyphen
                    // subtracts.
                    if (this.acceptChar(8722) || this.acceptChar(45)) {
                        result -= this.parseTerm();
                        continue;
                    }
                    return result;
                }
            }
            case 0: 
        }
        double result = this.parseTerm();
        while (true) {
            if (this.acceptChar(43)) {
                result += this.parseTerm();
                continue;
            }
            if (!this.acceptChar(45)) break;
            result -= this.parseTerm();
        }
        return result;
    }

    /**
     * A leading + or - applies to a whole factor including its power, so "-2^2" gives -(2^2) = -4.
     */
    public final double parseFactor() {
        double result;
        int startPos;
        switch (this.kind) {
            default: {
                if (this.acceptChar(43)) {
                    result = this.parseFactor();
                } else if (this.acceptChar(8722) || this.acceptChar(45)) {
                    result = -this.parseFactor();
                } else {
                    // Taken after acceptChar(43) has skipped blanks, so the substrings below start
                    // at the number or name itself.
                    startPos = this.position;
                    if (this.acceptChar(40)) {
                        result = this.parseSum();
                        this.acceptChar(41);
                    } else if (this.currentChar >= 48 && this.currentChar <= 57 || this.currentChar == 46) {
                        while (this.currentChar >= 48 && this.currentChar <= 57 || this.currentChar == 46) {
                            this.advance();
                        }
                        result = Double.parseDouble(this.text.substring(startPos, this.position));
                    } else if (this.currentChar >= 97 && this.currentChar <= 122) {
                        while (this.currentChar >= 97 && this.currentChar <= 122) {
                            this.advance();
                        }
                        String func = this.text.substring(startPos, this.position);
                        double x = this.parseFactor();
                        if (func.equals("sqrt")) {
                            result = Math.sqrt(x);
                        } else if (func.equals("sin")) {
                            // Trigonometric functions take degrees: "sin 30" gives 0.5.
                            result = Math.sin(Math.toRadians(x));
                        } else if (func.equals("cos")) {
                            result = Math.cos(Math.toRadians(x));
                        } else if (func.equals("tan")) {
                            result = Math.tan(Math.toRadians(x));
                        } else {
                            throw new RuntimeException("Unknown function: ".concat(func));
                        }
                    } else {
                        throw new RuntimeException("Unexpected: " + (char)this.currentChar);
                    }
                }
                // Power is right-associative because the exponent is parsed as another factor:
                // "2^3^2" gives 2^(3^2) = 512.
                if (!this.acceptChar(94)) break;
                result = Math.pow(result, this.parseFactor());
                break;
            }
            // Same grammar as above, except that only the ASCII hyphen negates.
            case 0: {
                double result2;
                if (this.acceptChar(43)) {
                    result = this.parseFactor();
                } else if (this.acceptChar(45)) {
                    result = -this.parseFactor();
                } else {
                    startPos = this.position;
                    if (this.acceptChar(40)) {
                        result = this.parseSum();
                        this.acceptChar(41);
                    } else if (this.currentChar >= 48 && this.currentChar <= 57 || this.currentChar == 46) {
                        while (this.currentChar >= 48 && this.currentChar <= 57 || this.currentChar == 46) {
                            this.advance();
                        }
                        result = Double.parseDouble(this.text.substring(startPos, this.position));
                    } else if (this.currentChar >= 97 && this.currentChar <= 122) {
                        while (this.currentChar >= 97 && this.currentChar <= 122) {
                            this.advance();
                        }
                        String string = this.text.substring(startPos, this.position);
                        double result3 = this.parseFactor();
                        if (string.equals("sqrt")) {
                            result = Math.sqrt(result3);
                        } else if (string.equals("sin")) {
                            result = Math.sin(Math.toRadians(result3));
                        } else if (string.equals("cos")) {
                            result = Math.cos(Math.toRadians(result3));
                        } else if (string.equals("tan")) {
                            result = Math.tan(Math.toRadians(result3));
                        } else {
                            throw new RuntimeException("Unknown function: ".concat(string));
                        }
                    } else {
                        throw new RuntimeException("Unexpected: " + (char)this.currentChar);
                    }
                }
                if (!this.acceptChar(94)) break;
                try {
                    result2 = this.parseFactor();
                }
                catch (Throwable e) {
                    throw e;
                }
                result = Math.pow(result, result2);
            }
        }
        return result;
    }

    /**
     * Folds factors left to right, so in mode 0 "8/4/2" gives (8/4)/2 = 1. The other modes read
     * only × (215) and ÷ (247), so an ASCII * there ends the term.
     */
    public final double parseTerm() {
        switch (this.kind) {
            default: {
                double result = this.parseFactor();
                while (true) {
                    if (this.acceptChar(215)) {
                        result *= this.parseFactor();
                        continue;
                    }
                    if (!this.acceptChar(247)) break;
                    result /= this.parseFactor();
                }
                return result;
            }
            case 0: {
                double result = this.parseFactor();
                while (true) {
                    if (this.acceptChar(42)) {
                        result *= this.parseFactor();
                        continue;
                    }
                    if (!this.acceptChar(47)) break;
                    double q = this.parseFactor();
                    // dividing by zero yields 0 in this mode
                    if (q == 0.0) {
                        // continue keeps folding later factors onto 0, so "6/0*5" gives 0.
                        result = 0.0;
                        continue;
                    }
                    result /= q;
                }
                return result;
            }
        }
    }
}
