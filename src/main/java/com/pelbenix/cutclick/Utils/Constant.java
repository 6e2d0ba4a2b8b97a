package com.pelbenix.cutclick.Utils;

/**
 * App-wide constants. The CLICK_ values tell CompleteProjectActivity which part of a plate row
 * was clicked (PlateAdapter's event passes one with the row's plate). IS_NEW_ASPHALT chooses the
 * project type that a send without the company's panel footer asks for: "true" sends type 3,
 * anything else sends plain plates (type 1).
 */
public final class Constant {
    public static final int CLICK_EDIT = 0;
    public static final int CLICK_CHANGE_CUT_DIRECTION = 1;
    public static final int CLICK_PVC_COLOR = 2;
    public static final int CLICK_ADD_QTY = 3;
    public static final String IS_NEW_ASPHALT = "false";

    private Constant() {
    }
}
