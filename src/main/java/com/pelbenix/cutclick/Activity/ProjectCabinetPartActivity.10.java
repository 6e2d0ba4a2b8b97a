package com.pelbenix.cutclick.Activity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.binding.project.KeypadViews;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.text.RtlTextHelper;
import app.ui.BaseActivity;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;

import j$.util.Objects;
import java.util.HashMap;

public class ProjectCabinetPartActivity extends BaseActivity {

    public KeypadViews binding;
    public LocalDbHelper dataStore;

    public TotalSettingModel totalSetting; // total setting for use

    public int projectId = 0;
    public ProjectDatabase database;


    /**
     * Builds one plate part from its size and edge-code note, then inserts it as a row of
     * project_plate_parts. binding, totalSetting and database must be set, and amountPre must not
     * be null. A null note is allowed; it leaves all side labels empty and all lengths zero.
     */
    public final void savePlatePart(int selectedPlateId, int cabinetId, int width, int height, int qty,
                                    String note, String partName, int flag, int flag2, int qtyOn,
                                    int isManual, String description, String amountPre) {
        StringBuilder unitInfo = new StringBuilder();
        // The unit text is built only when the keypad input or amountPre has text. Input "2" with
        // amountPre "m" gives "(2/m)", input empty gives "(m)", and input "2" with amountPre empty
        // gives "(2/)".
        if ((Objects.requireNonNull(binding.amountInput.getText()).toString().equals("")
                && amountPre.equals(""))) {
        } else {
            unitInfo.append("(");
            if (!Objects.requireNonNull(binding.amountInput.getText()).toString().equals("")) {
                unitInfo.append(binding.amountInput.getText().toString());
                unitInfo.append("/");
            }
            unitInfo.append(amountPre);
            unitInfo.append(")");
        }

        int ply = 0, f3 = 0, shLen = 0, ppLin = 0, xplm = 0, fDiv = 0, fBsi = 0, sa = 0, sb = 0;
        String amountA = "", amountB = "", amountC = "", amountD = "";


        if (note != null) {
            // Answering a"/a" and p pp ppp
            if (note.contains("p") && note.contains("/a")) {
                if (note.contains("ppp/a")) {
                    // Side a adds the PVC waste inline. Height 700, waste 20 and qty 2 add 1440.
                    // Sides b, c and d go through addEdgeLength instead.
                    xplm += (height + totalSetting.getPvcWasteSize()) * qty;
                    amountA = slashIfNotEmpty(amountA).concat("PPP");
                } else if (note.contains("pp/a")) {
                    ppLin += (height + totalSetting.getPvcWasteSize()) * qty;
                    amountA = slashIfNotEmpty(amountA).concat("PP");
                } else if (note.contains("p/a")) {
                    ply += (height + totalSetting.getPvcWasteSize()) * qty;
                    amountA = slashIfNotEmpty(amountA).concat("P");
                }
            }

            // Answering b"/b" and p pp ppp
            if (note.contains("p") && note.contains("/b")) {
                if (note.contains("ppp/b")) {
                    // Sides b and d measure along the width; sides a and c measure along the
                    // height.
                    xplm = ButtonStyler.addEdgeLength(totalSetting, width, qty, xplm);
                    amountB = slashIfNotEmpty(amountB).concat("PPP");
                } else if (note.contains("pp/b")) {
                    ppLin = ButtonStyler.addEdgeLength(totalSetting, width, qty, ppLin);
                    amountB = slashIfNotEmpty(amountB).concat("PP");
                } else if (note.contains("p/b")) {
                    ply = ButtonStyler.addEdgeLength(totalSetting, width, qty, ply);
                    amountB = slashIfNotEmpty(amountB).concat("P");
                }
            }
            // Answering c"/c" and p pp ppp
            if (note.contains("p") && note.contains("/c")) {
                if (note.contains("ppp/c")) {
                    xplm = ButtonStyler.addEdgeLength(totalSetting, height, qty, xplm);
                    amountC = slashIfNotEmpty(amountC).concat("PPP");
                } else if (note.contains("pp/c")) {
                    ppLin = ButtonStyler.addEdgeLength(totalSetting, height, qty, ppLin);
                    amountC = slashIfNotEmpty(amountC).concat("PP");
                } else if (note.contains("p/c")) {
                    ply = ButtonStyler.addEdgeLength(totalSetting, height, qty, ply);
                    amountC = slashIfNotEmpty(amountC).concat("P");
                }
            }

            // Answering d"/d" and p pp ppp
            if (note.contains("p") && note.contains("/d")) {
                if (note.contains("ppp/d")) {
                    xplm = ButtonStyler.addEdgeLength(totalSetting, width, qty, xplm);
                    amountD = slashIfNotEmpty(amountD).concat("PPP");
                } else if (note.contains("pp/d")) {
                    ppLin = ButtonStyler.addEdgeLength(totalSetting, width, qty, ppLin);
                    amountD = slashIfNotEmpty(amountD).concat("PP");
                } else if (note.contains("p/d")) {
                    ply = ButtonStyler.addEdgeLength(totalSetting, width, qty, ply);
                    amountD = slashIfNotEmpty(amountD).concat("P");
                }
            }

            // Answering a"/a" for f fb fd
            if (note.contains("f") && note.contains("/a")) {
                if (note.contains("fd/a")) {
                    // height * qty is plain int arithmetic, so very large sizes or quantities wrap
                    // around instead of failing.
                    fBsi += height * qty;
                    amountA = ButtonStyler.appendCabinetText(amountA, RtlTextHelper.rtlBuilder(amountA), "F*");
                } else if (note.contains("fb/a")) {
                    fDiv += height * qty;
                    amountA = ButtonStyler.appendCabinetText(amountA, RtlTextHelper.rtlBuilder(amountA), "(F)");
                } else if (note.contains("f/a")) {
                    amountA = ButtonStyler.appendCabinetText(amountA, RtlTextHelper.rtlBuilder(amountA), "F");
                    f3 += height * qty;
                }
            }

            // Answering b"/b" for f fb fd
            if (note.contains("f") && note.contains("/b")) {
                if (note.contains("fd/b")) {
                    fBsi += width * qty;
                    amountB = ButtonStyler.appendCabinetText(amountB, RtlTextHelper.rtlBuilder(amountB), "F*");
                } else if (note.contains("fb/b")) {
                    fDiv += width * qty;
                    amountB = ButtonStyler.appendCabinetText(amountB, RtlTextHelper.rtlBuilder(amountB), "(F)");
                } else if (note.contains("f/b")) {
                    f3 += width * qty;
                    amountB = ButtonStyler.appendCabinetText(amountB, RtlTextHelper.rtlBuilder(amountB), "F");
                }
            }

            // Answering c"/c" for f fb fd
            if (note.contains("f") && note.contains("/c")) {
                if (note.contains("fd/c")) {
                    fBsi += height * qty;
                    amountC = ButtonStyler.appendCabinetText(amountC, RtlTextHelper.rtlBuilder(amountC), "F*");
                } else if (note.contains("fb/c")) {
                    fDiv += height * qty;
                    amountC = ButtonStyler.appendCabinetText(amountC, RtlTextHelper.rtlBuilder(amountC), "(F)");
                } else if (note.contains("f/c")) {
                    f3 += height * qty;
                    amountC = ButtonStyler.appendCabinetText(amountC, RtlTextHelper.rtlBuilder(amountC), "F");
                }
            }

            // Answering d"/d" for f fb fd
            if (note.contains("f") && note.contains("/d")) {
                if (note.contains("fd/d")) {
                    fBsi += width * qty;
                    amountD = ButtonStyler.appendCabinetText(amountD, RtlTextHelper.rtlBuilder(amountD), "F*");
                } else if (note.contains("fb/d")) {
                    fDiv += width * qty;
                    amountD = ButtonStyler.appendCabinetText(amountD, RtlTextHelper.rtlBuilder(amountD), "(F)");
                } else if (note.contains("f/d")) {
                    f3 += width * qty;
                    amountD = ButtonStyler.appendCabinetText(amountD, RtlTextHelper.rtlBuilder(amountD), "F");
                }
            }

            // Answering /a/ SH
            if (note.contains("sh") && note.contains("/a")) {
                if (note.contains("shb/a")) {
                    amountA = ButtonStyler.appendCabinetText(amountA, RtlTextHelper.rtlBuilder(amountA), "(SH)");
                    sb += height * qty;
                } else if (note.contains("sha/a")) {
                    amountA = ButtonStyler.appendCabinetText(amountA, RtlTextHelper.rtlBuilder(amountA), "SH L");
                    sa += height * qty;
                } else if (note.contains("sh/a")) {
                    amountA = ButtonStyler.appendCabinetText(amountA, RtlTextHelper.rtlBuilder(amountA), "SH");
                    shLen += height * qty;
                }
            }

            // Answering /b/ SH
            if (note.contains("sh") && note.contains("/b")) {
                if (note.contains("shb/b")) {
                    amountB = ButtonStyler.appendCabinetText(amountB, RtlTextHelper.rtlBuilder(amountB), "(SH)");
                    sb += width * qty;
                } else if (note.contains("sha/b")) {
                    amountB = ButtonStyler.appendCabinetText(amountB, RtlTextHelper.rtlBuilder(amountB), "SH L");
                    sa += width * qty;
                } else if (note.contains("sh/b")) {
                    amountB = ButtonStyler.appendCabinetText(amountB, RtlTextHelper.rtlBuilder(amountB), "SH");
                    shLen += width * qty;
                }
            }

            // Answering /c/ SH
            if (note.contains("sh") && note.contains("/c")) {
                if (note.contains("shb/c")) {
                    amountC = ButtonStyler.appendCabinetText(amountC, RtlTextHelper.rtlBuilder(amountC), "(SH)");
                    sb += height * qty;
                } else if (note.contains("sha/c")) {
                    amountC = ButtonStyler.appendCabinetText(amountC, RtlTextHelper.rtlBuilder(amountC), "SH L");
                    sa += height * qty;
                } else if (note.contains("sh/c")) {
                    amountC = ButtonStyler.appendCabinetText(amountC, RtlTextHelper.rtlBuilder(amountC), "SH");
                    shLen += height * qty;
                }
            }

            // Answering /d/ SH
            if (note.contains("sh") && note.contains("/d")) {
                if (note.contains("shb/d")) {
                    amountD = ButtonStyler.appendCabinetText(amountD, RtlTextHelper.rtlBuilder(amountD), "(SH)");
                    sb += width * qty;
                } else if (note.contains("sha/d")) {
                    amountD = ButtonStyler.appendCabinetText(amountD, RtlTextHelper.rtlBuilder(amountD), "SH L");
                    sa += width * qty;
                } else if (note.contains("sh/d")) {
                    amountD = ButtonStyler.appendCabinetText(amountD, RtlTextHelper.rtlBuilder(amountD), "SH");
                    shLen += width * qty;
                }
            }
        }

        // Side labels and edge lengths per edge type, keyed by code
        HashMap<String, String> map = new HashMap<>();
        map.put("d", amountD);
        map.put("b", amountB);
        map.put("a", amountA);
        map.put("c", amountC);
        map.put("p", String.valueOf(ply));
        map.put("f", String.valueOf(f3));
        map.put("sh", String.valueOf(shLen));
        map.put("pp", String.valueOf(ppLin));
        map.put("ppp", String.valueOf(xplm));
        map.put("fb", String.valueOf(fDiv));
        map.put("fd", String.valueOf(fBsi));
        map.put("sha", String.valueOf(sa));
        map.put("shb", String.valueOf(sb));

        // unitInfo is never null, so unitText always holds at least an empty string.
        String unitText = unitInfo.toString();
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues values = new ContentValues();
        ButtonStyler.putIntPair(projectId, values, "a", cabinetId, "b");
        ButtonStyler.putIntPair(selectedPlateId, values, "y", flag, "z");
        values.put("aa", partName);
        values.put("c", String.valueOf(width));
        values.put("d", String.valueOf(height));
        values.put("e", String.valueOf(qty));
        // Only isManual == 1 stores "0"; every other value stores the second marker.
        values.put("f", isManual == 1 ? "0" : " -1");
        // A null note or description is written as an empty string so these columns always get a
        // value.
        values.put("g", note == null ? "" : note);
        values.put("h", description != null ? description : "");
        // Columns j to m take the labels for sides d, b, a, c in that order.
        values.put("j", map.get("d"));
        values.put("k", map.get("b"));
        values.put("l", map.get("a"));
        values.put("m", map.get("c"));
        values.put("n", map.get("p"));
        values.put("o", map.get("f"));
        values.put("p", map.get("sh"));
        values.put("q", map.get("pp"));
        values.put("r", map.get("ppp"));
        values.put("s", map.get("fb"));
        values.put("t", map.get("fd"));
        // Column u holds the shb total and column v holds the sha total, the reverse of their map
        // order.
        values.put("u", map.get("shb"));
        values.put("v", map.get("sha"));
        values.put("w", qtyOn);
        values.put("x", flag2);
        values.put("unit_info", unitText != null ? unitText : "");
        // The insert result is not checked, so the cabinet is marked edited whether or not a row
        // was added.
        db.insert("project_plate_parts", null, values);
        database.markPlateEdited(cabinetId);
    }

    /**
     * Lets code in this class reach the base back-press handling directly.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
