package app.text;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Writes amounts in Persian words for the payment sheet (FieldTextWatcher, kind 25). wordLists
 * holds the words of ones, ten to nineteen, tens, hundreds and, at index 4, the scale of each
 * three-digit group ("", thousand, million, ...); separator joins the parts.
 */
public final class ProgressDialog {
    public final int kind;
    public final Object wordLists;
    public final Object separator;

    public ProgressDialog(int kind) {
        this.kind = kind;
        ArrayList<ArrayList<String>> lists = new ArrayList<>();
        lists.add(new ArrayList<>(Arrays.asList("", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه")));
        lists.add(new ArrayList<>(Arrays.asList("ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده")));
        lists.add(new ArrayList<>(Arrays.asList("", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود")));
        lists.add(new ArrayList<>(Arrays.asList("", "یکصد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد")));
        lists.add(new ArrayList<>(Arrays.asList("", " هزار", " میلیون", " میلیارد", " تریلیون")));
        this.wordLists = lists;
        this.separator = " و ";
    }

    /** The words of one three-digit group, e.g. "345"; an all-zero group gives "". */
    public final String groupToWords(String group) {
        ArrayList<ArrayList<String>> lists = (ArrayList<ArrayList<String>>) this.wordLists;
        int hundreds = group.charAt(0) - '0';
        int rest = Integer.parseInt(group.substring(1));
        ArrayList<String> parts = new ArrayList<>();
        if (hundreds > 0) {
            parts.add(lists.get(3).get(hundreds));
        }
        if (rest >= 10 && rest < 20) {
            parts.add(lists.get(1).get(rest - 10));
        } else {
            if (rest >= 20) {
                parts.add(lists.get(2).get(rest / 10));
            }
            if (rest % 10 > 0) {
                parts.add(lists.get(0).get(rest % 10));
            }
        }
        return TextUtils.join((String) this.separator, parts);
    }
}
