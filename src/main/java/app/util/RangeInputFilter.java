package app.util;

import android.text.InputFilter;
import android.text.Spanned;

public final class RangeInputFilter implements InputFilter {
    public int maxValue;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // A deletion is kept. Otherwise the candidate is the existing text with the new input in
            // place of the replaced range; non-numeric or int-overflowing input lands in the catch
            // and is rejected.
            if (start == end)
                return null;
            String candidate = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            int newVal = Integer.parseInt(candidate);
            // Null keeps the edit. The value must lie between 1 and maxValue inclusive, in either
            // order. With maxValue 12, typing 3 after "1" gives 13 and is rejected.
            if (this.maxValue > 1 ? newVal >= 1 && newVal <= this.maxValue : newVal >= this.maxValue && newVal <= 1)
                return null;
        }
        catch (NumberFormatException e) {
        }
        return "";
    }
}
