/*
 * RecyclerView adapter with two modes fixed by the constructor. Mode 0 lists project plates and
 * looks up each plate's details through a LocalDbHelper at bind time; mode 1 lists ProjectModel
 * captions. onCreateViewHolder inflates one layout per mode, checks each required child view in
 * turn and wraps them in an AccountingBinding held by a PlainHolder or a CaptionHolder.
 * onBindViewHolder casts the holder and the item by the same mode and hands clicks to
 * PlateClickListener2 or ActionClickListener with the row position and an action code. The mode is
 * separate from RecyclerView's view type, which getItemViewType sets to the position in mode 0.
 */
package app.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.Activity.CompleteProjectActivity;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.wang.avi.AVLoadingIndicatorView;

import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.util.UiHelper;
import binding.AccountingBinding;

import android.view.LayoutInflater;

import anim.ViewAnimatorListener;

import java.util.ArrayList;

public final class CompleteProjectAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Adapter mode: 0 for plate rows, 1 for caption rows. Every switch sends any non-zero value to
     * the default branch.
     */
    public final int viewType;
    /**
     * Mode 0 starts with an empty ProjectPlateModel list; mode 1 keeps the caller's list, read as
     * ProjectModel at bind time. getItemCount treats null as empty.
     */
    public ArrayList items;
    /**
     * Set only in mode 0, to the LocalDbHelper that onBindViewHolder queries for each plate; it
     * stays null in mode 1.
     */
    public Object apiService;
    /**
     * Set only in mode 0, to a ProjectDatabase built on the activity.
     */
    public Object plateDataSource;

    /**
     * Shrinks the view to zero scale while fading alpha from 1 to 0 over 100 ms, with a
     * ViewAnimatorListener (code 4) attached. The return value is read right after start()
     * returns, before the animation completes, so it reflects the view's visibility at that
     * moment.
     */
    public static boolean animateHide(final View itemView) {
        final Animator translationY = ObjectAnimator.ofPropertyValuesHolder(itemView,
                PropertyValuesHolder.ofFloat("scaleX", 0.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.0f),
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)
        );
        translationY.setDuration(100L);
        translationY.addListener(new ViewAnimatorListener(4, itemView));
        translationY.start();

        return itemView.getVisibility() == View.GONE;
    }

    /**
     * Mode 0 constructor: starts with an empty plate list and builds both database helpers from
     * the activity.
     */
    public CompleteProjectAdapter(CompleteProjectActivity activity) {
        this.viewType = 0;
        this.items = new ArrayList<ProjectPlateModel>();
        this.activity = activity;
        this.plateDataSource = new ProjectDatabase(activity);
        this.apiService = new LocalDbHelper(activity);
    }

    /**
     * Mode 1 constructor: uses the caller's list as is and leaves apiService and plateDataSource
     * null; the mode-0 branches that need them are never taken.
     */
    public CompleteProjectAdapter(Activity activity, ArrayList models) {
        this.viewType = 1;
        this.activity = activity;
        items = models;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the adapter mode, not on the viewType parameter, which in mode 0 equals the
        // row position.
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558550, parent, false);
                // missingId follows the child being checked, so a failed lookup reports that exact
                // ID in the exception below.
                int missingId = 2131361903;
                // Children are checked in order; the loading indicator and one TextView are only
                // checked for presence and are not passed to the binding.
                if ((AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361903) != null) {
                    missingId = 2131362045;
                    RelativeLayout clickArea = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362045);
                    if (clickArea != null) {
                        missingId = 2131362424;
                        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362424);
                        if (image != null) {
                            missingId = 2131363167;
                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363167) != null) {
                                missingId = 2131363216;
                                TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363216);
                                if (firstText != null) {
                                    missingId = 2131363217;
                                    TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363217);
                                    if (secondText != null) {
                                        missingId = 2131363218;
                                        TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363218);
                                        if (thirdText != null) {
                                            CardView card = (CardView) view;
                                            AccountingBinding rowBinding = new AccountingBinding(card, clickArea, image, firstText, secondText, thirdText, 14);
                                            // The holder is built from the card first and gets its
                                            // binding afterwards; onBindViewHolder reads that
                                            // binding, so it must be set before the holder is
                                            // returned.
                                            PlainHolder plainHolder = new PlainHolder(card);
                                            plainHolder.binding = rowBinding;
                                            return plainHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing; the message names the resource of
                // the ID that failed.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558572, parent, false);
                // The inflated root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout root = (RelativeLayout) view;
                int missingId = 2131362447;
                ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362447);
                if (firstImage != null) {
                    missingId = 2131362463;
                    ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362463);
                    if (secondImage != null) {
                        missingId = 2131363224;
                        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363224);
                        if (titleText != null) {
                            // The root is passed twice, as the root and as another view of the
                            // binding.
                            AccountingBinding rowBinding = new AccountingBinding(root, root, firstImage, secondImage, titleText, 19);
                            return new CaptionHolder(rowBinding);
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0:
                PlainHolder holder_plate = ((PlainHolder) holder);
                // The plate is looked up by the item's plate id on every bind; if the lookup
                // returns null, the getThickness call below throws NullPointerException.
                PlateModel plate = ((LocalDbHelper) this.apiService).findPlateById(((ProjectPlateModel) this.items.get(position)).getPlateId());

                // Example: a thickness of 16 becomes "16mm", shown below as "(16mm)".
                final String thickness = plate.getThickness() + "mm";

                ((TextView) holder_plate.binding.title).setText(((ProjectPlateModel) this.items.get(position)).getTitle());

                TextView title = (TextView) holder_plate.binding.title;
                TextView size_text = (TextView) holder_plate.binding.detail;
                TextView thickness_text = (TextView) holder_plate.binding.thickness;

                // The title color is set on every bind, so a recycled row always gets it.
                title.setTextColor(this.activity.getResources().getColor(2131100516));

                thickness_text.setText("(" + thickness + ")");

                // Plates whose code contains "D" show the item's own L*W, e.g. L 1200 and W 600
                // give "1200*600"; other plates show their fixed size string.
                if(plate.getCode().contains("D")) {
                    size_text.setText(((ProjectPlateModel) this.items.get(position)).getL() + "*" + ((ProjectPlateModel) this.items.get(position)).getW());
                }else{
                    size_text.setText(plate.getSize());
                }

                // Type "1" picks one background and text color pair, any other type the second
                // pair; both are set each time, so a recycled row never keeps the previous row's
                // style.
                if(plate.getType().equals("1")) {
                    size_text.setBackground(this.activity.getResources().getDrawable(2131230855));
                    size_text.setTextColor(this.activity.getResources().getColor(2131099803));
                }else{
                    size_text.setBackground(this.activity.getResources().getDrawable(2131230856));
                    size_text.setTextColor(this.activity.getResources().getColor(2131099648));
                }

                ((RelativeLayout) holder_plate.binding.clickArea).setOnClickListener(new PlateClickListener2(this, position, 0));

                ((ImageView) holder_plate.binding.menuButton).setOnClickListener(new PlateClickListener2(this, position, 1));
                break;
            default:
                CaptionHolder holder_caption = ((CaptionHolder) holder);

                ProjectModel caption_item = (ProjectModel) this.items.get(position);

                // Items with id 0 skip the title and emoji update, so a recycled holder keeps its
                // previous text and image; the menu listener below is still set for every row.
                if(caption_item.getId() != 0) {
                    ((TextView) holder_caption.binding.title).setText(caption_item.getTitle());
                    ((ImageView) holder_caption.binding.detail).setImageDrawable(UiHelper.loadEmojiDrawable(this.activity, ((ProjectModel) this.items.get(position)).getEmoji()));
                }

                ((RelativeLayout) holder_caption.binding.menuButton).setOnClickListener(new ActionClickListener(this, holder_caption, position, 7));
        }
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same way, with a null list counting as zero.
        switch (this.viewType) {
            case 0:
                return (this.items != null ? this.items.size() : 0);
            default:
                return (this.items != null ? this.items.size() : 0);
        }
    }

    @Override
    public long getItemId(int position) {
        // Mode 0 uses the position as the item id; mode 1 falls back to RecyclerView's default.
        switch (this.viewType) {
            case 0:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In mode 0 each position is its own view type, so holders are never shared between
        // positions; onCreateViewHolder ignores this value and switches on the mode.
        switch (this.viewType) {
            case 0:
                return position;
            default:
                return super.getItemViewType(position);
        }
    }
}
