// Stand-in for the unserved library com.etebarian.meowbottomnavigation (MeowBottomNavigation): a
// bottom navigation bar of icon items with ids, one of them selected (raised), an optional count
// badge per item, and a listener told which item the user clicked.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MeowBottomNavigation extends LinearLayout {
    private final ArrayList<Model> models = new ArrayList<>();
    private final ArrayList<MeowBottomNavigationCell> cells = new ArrayList<>();
    private Function1<? super Model, Unit> clickMenuListener;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        setClipChildren(false);
    }

    /** Adds an item at the end of the bar. */
    public void add(Model model) {
        MeowBottomNavigationCell cell = new MeowBottomNavigationCell(getContext());
        cell.setIcon(model.getIcon());
        cell.setCount(model.getCount());
        cell.setOnClickListener(view -> {
            show(model.getId(), true);
            if (clickMenuListener != null) {
                clickMenuListener.invoke(model);
            }
        });
        models.add(model);
        cells.add(cell);
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    /** Selects the item with the given id without telling the click listener. */
    public void show(int id, boolean enableAnimation) {
        for (int i = 0; i < models.size(); i++) {
            cells.get(i).setSelectedState(models.get(i).getId() == id, enableAnimation);
        }
    }

    /** Sets the listener that is given the item the user clicked. */
    public void setOnClickMenuListener(Function1<? super Model, Unit> listener) {
        clickMenuListener = listener;
    }

    /** Shows count on the badge of the item with the given id; "empty" removes the badge. */
    public void setCount(int id, String count) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getId() == id) {
                models.get(i).setCount(count);
                cells.get(i).setCount(count);
                return;
            }
        }
    }

    /** One item of the bar: its id, its icon drawable resource and its badge count. */
    public static class Model {
        private final int id;
        private final int icon;
        private String count = MeowBottomNavigationCell.EMPTY_VALUE;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
