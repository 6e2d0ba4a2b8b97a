/*
 * Hand-written view binding. inflate builds the layout, and the constructor looks up each child
 * once, so callers read fields instead of calling findViewById.
 */
package com.pelbenix.cutclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.R;

/**
 * View binding of CompleteProjectActivity's layout (the project review screen). It shares its
 * name, not its views, with app.binding.project.ListItemViews; each view's id is its field's name.
 */
public final class ListItemViews {
    public final View root;
    public final View mToggle;
    public final RecyclerView badge;
    public final TextView price;
    public final ImageView detail;
    public final LinearLayout footer;
    public final View image;
    public final View action;
    public final TextView title;
    public final View extra;
    public final TextView subtitle;
    public final View loading;
    public final TextView resultText;

    /**
     * The constructor is private, so inflate is the only way to get an instance, and every field
     * is set from one inflated root.
     */
    private ListItemViews(final View root) {
        this.root = root;
        // findViewById returns null for an id absent from this layout. An assignment to a typed
        // field such as RecyclerView or TextView throws ClassCastException if the XML uses another
        // widget type.
        this.mToggle = root.findViewById(R.id.mToggle);
        this.badge = root.findViewById(R.id.badge);
        this.price = root.findViewById(R.id.price);
        this.detail = root.findViewById(R.id.detail);
        this.footer = root.findViewById(R.id.footer);
        this.image = root.findViewById(R.id.image);
        this.action = root.findViewById(R.id.action);
        this.title = root.findViewById(R.id.title);
        this.extra = root.findViewById(R.id.extra);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.loading = root.findViewById(R.id.loading);
        this.resultText = root.findViewById(R.id.resultText);
    }

    public static ListItemViews inflate(final LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root's layout_ attributes
        // apply only once the caller attaches getRoot(), for example through setContentView.
        return new ListItemViews(inflater.inflate(R.layout.activity_complete_project, null, false));
    }

    public View getRoot() {
        return root;
    }
}
