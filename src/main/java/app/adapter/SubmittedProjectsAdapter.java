/*
 * Feeds a RecyclerView of submitted projects in one of two fixed modes. The AppCompatActivity
 * constructor sets type 0: a progress card with three step icons and a status label keyed on
 * status_id. The no-argument constructor sets type 1: a card with edit and calculation state and
 * three tappable views, and it leaves activity and items null. Each onCreateViewHolder branch
 * inflates a layout and builds its binding by hand, naming the first missing child in the thrown
 * exception, and the matching onBindViewHolder branch fills it from SubmittedProjectModel rows. In
 * type 1, onViewAttachedToWindow hands two PressStateListener objects to postDelayed2 once, for
 * the row whose position equals panelType.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.project.ListItemViews;
import app.binding.project.ShimmerCardBinding;
import android.view.LayoutInflater;
import androidx.core.content.res.ResourcesCompat;
import app.util.UiHelper;

import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class SubmittedProjectsAdapter extends RecyclerView.Adapter {
    public Object payload;
    /**
     * Only 0 or 1 is ever assigned. getItemCount, onBindViewHolder and onCreateViewHolder split on
     * 0 versus anything else, while onViewAttachedToWindow checks for exactly 1.
     */
    public final int type;
    /**
     * Supplies colors, drawables and themes. Type 1 casts it to AppCompatActivity, so it must be
     * one whenever rows bind.
     */
    public Activity activity;
    /**
     * Elements must be SubmittedProjectModel. In type 1 the list itself must be an ArrayList,
     * because getItemCount and binding cast it. A null list shows no rows.
     */
    public List items;
    /**
     * Layout position of the one card that gets the attach actions; -1 means none. Only type 1
     * reads it, and the no-argument constructor leaves it at 0, so position 0 is targeted unless
     * the field is changed.
     */
    public int panelType;

    /**
     * Leaves activity and items null; with items null getItemCount returns 0, so nothing binds
     * until items is set.
     */
    public SubmittedProjectsAdapter() {
        type = 1;
    }

    public SubmittedProjectsAdapter(AppCompatActivity activity, List items) {
        type = 0;
        this.activity = activity;
        this.items = items;
        // UiHelper.user must already be set here, or reading its panel type throws
        // NullPointerException.
        panelType = UiHelper.user.getPanel_type();
    }

    @Override
    public final int getItemCount() {
        // Only the cast differs between branches; a null list gives 0 rows in either mode.
        switch (type) {
            case 0:
                {
                    List list = this.items;
                    return list != null ? list.size() : 0;
                }
            default:
                {
                    ArrayList list = (ArrayList) this.items;
                    return list != null ? list.size() : 0;
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                {
                    SubmittedProjectHolder projectHolder = (SubmittedProjectHolder) holder;
                    Context context = this.activity;
                    List list = this.items;
                    SubmittedProjectModel model = (SubmittedProjectModel) list.get(position);
                    // The id is appended in parentheses: title "Kitchen" with id 12 shows "Kitchen
                    // (12)". A null title prints as "null", because StringBuilder.append writes
                    // that for a null String.
                    projectHolder.binding.titleView.setText(new StringBuilder().append(model.getTitle()).append(" (").append(model.getId())
                            .append(")"));
                    ShimmerCardBinding binding = projectHolder.binding;
                    TextView companyView = binding.companyView;
                    View companyRow = (LinearLayout) binding.companyRow;
                    View divider = binding.divider;
                    ImageView stepTwoIcon = (ImageView) binding.stepTwoIcon;
                    ImageView stepThreeIcon = (ImageView) binding.stepThreeIcon;
                    TextView statusView = binding.statusView;
                    CircleImageView emojiView = (CircleImageView) binding.emojiView;
                    ImageView stepOneIcon = (ImageView) binding.stepOneIcon;
                    // The company name follows a fixed prefix; a null name prints as "null".
                    companyView.setText(new StringBuilder("توسط : ").append(model.getCompany_name()));
                    // Visibility is set in both branches because holders are recycled. Dropping
                    // one branch would keep the previous row's state.
                    if (model.getEmoji() != null) {
                        emojiView.setVisibility(View.VISIBLE);
                        emojiView.setImageDrawable(UiHelper.loadEmojiDrawable(context, model.getEmoji()));
                    } else {
                        emojiView.setVisibility(View.GONE);
                    }
                    // getCompany_code must be non-null. Code "0000" hides the divider and company
                    // row and uses one text color; any other code shows both and uses a second
                    // color.
                    if (model.getCompany_code().equals("0000")) {
                        divider.setVisibility(View.GONE);
                        companyRow.setVisibility(View.GONE);
                        companyView.setTextColor(context.getResources().getColor(2131100516));
                    } else {
                        divider.setVisibility(View.VISIBLE);
                        companyRow.setVisibility(View.VISIBLE);
                        companyView.setTextColor(context.getResources().getColor(2131100493));
                    }
                    // Ids are grouped in pairs. With 1/2 the first step is current, with 7/8 the
                    // second, and with 5/6 the third. Steps before the current one share one icon
                    // and tint, the current step another, and later steps a third. Any other id
                    // shows every step as a later step and clears the status text.
                    String statusId = ((SubmittedProjectModel) list.get(position)).getStatus_id();
                    // status_id must be non-null, since a switch on a null String throws
                    // NullPointerException.
                    switch (statusId) {
                        case "1":
                        case "2":
                            // Every case sets all three icons and their tints, so a recycled card
                            // never mixes the look of two states.
                            stepOneIcon.setImageResource(2131689488);
                            stepOneIcon.setColorFilter(context.getResources().getColor(2131099732));
                            stepTwoIcon.setImageDrawable(context.getResources().getDrawable(2131231001));
                            stepTwoIcon.setColorFilter(context.getResources().getColor(2131099800));
                            stepThreeIcon.setImageDrawable(context.getResources().getDrawable(2131231001));
                            stepThreeIcon.setColorFilter(context.getResources().getColor(2131099800));
                            // 1 and 2 share their icons and differ only in the label, which is
                            // picked by reading status_id again.
                            if (((SubmittedProjectModel) list.get(position)).getStatus_id().equals("1")) {
                                statusView.setText("درحال محاسبه");
                                break;
                            }
                            statusView.setText("در انتظار تایید");
                            break;
                        case "5":
                        case "6":
                            // 5 and 6 share both icons and label, so no further check is needed.
                            stepOneIcon.setImageResource(2131689492);
                            stepOneIcon.setColorFilter(context.getResources().getColor(2131099713));
                            stepTwoIcon.setImageResource(2131689492);
                            stepTwoIcon.setColorFilter(context.getResources().getColor(2131099713));
                            stepThreeIcon.setImageResource(2131689488);
                            stepThreeIcon.setColorFilter(context.getResources().getColor(2131099732));
                            statusView.setText("آماده تحویل");
                            break;
                        case "7":
                        case "8":
                            stepOneIcon.setImageResource(2131689492);
                            stepOneIcon.setColorFilter(context.getResources().getColor(2131099713));
                            stepTwoIcon.setImageResource(2131689488);
                            stepTwoIcon.setColorFilter(context.getResources().getColor(2131099732));
                            stepThreeIcon.setImageDrawable(context.getResources().getDrawable(2131231001));
                            stepThreeIcon.setColorFilter(context.getResources().getColor(2131099800));
                            // Same split as 1 and 2: 7 and 8 share icons, 7 picks one label and 8
                            // the other.
                            if (((SubmittedProjectModel) list.get(position)).getStatus_id().equals("7")) {
                                statusView.setText("تامین مصالح");
                                break;
                            }
                            statusView.setText("پیش فاکتور");
                            break;
                        default:
                            stepOneIcon.setImageDrawable(context.getResources().getDrawable(2131231001));
                            stepOneIcon.setColorFilter(context.getResources().getColor(2131099800));
                            stepTwoIcon.setImageDrawable(context.getResources().getDrawable(2131231001));
                            stepTwoIcon.setColorFilter(context.getResources().getColor(2131099800));
                            stepThreeIcon.setImageDrawable(context.getResources().getDrawable(2131231001));
                            stepThreeIcon.setColorFilter(context.getResources().getColor(2131099800));
                            statusView.setText("");
                            break;
                    }
                    ((LinearLayout) binding.card).setOnClickListener(new ActionClickListener(this, position, model, 2));
                    return;
                }
            default:
                {
                    // Holders in this mode are CardViewHolder, as created by onCreateViewHolder,
                    // so the cast matches.
                    CardViewHolder cardViewHolder = (CardViewHolder) holder;
                    Context context = (AppCompatActivity) this.activity;
                    ArrayList arrayList = (ArrayList) this.items;
                    SubmittedProjectModel submittedProjectModel = (SubmittedProjectModel) arrayList.get(position);
                    ((TextView) cardViewHolder.views.badge)
                            .setText(new StringBuilder().append(submittedProjectModel.getTitle()).append(" (").append(submittedProjectModel.getId())
                            .append(")"));
                    // Views are used by their cast type, not their field names: detail, extra and
                    // action are TextViews, image is an ImageView, and container is a
                    // CircleImageView.
                    ListItemViews views = cardViewHolder.views;
                    TextView content = (TextView) views.detail;
                    ImageView expand = (ImageView) views.image;
                    TextView close = (TextView) views.extra;
                    View footer = views.footer;
                    CircleImageView compressToPassword = (CircleImageView) views.container;
                    TextView title = (TextView) views.action;
                    content.setText(submittedProjectModel.getCompanies_done_datetime());
                    if (submittedProjectModel.getEmoji() != null) {
                        compressToPassword.setVisibility(View.VISIBLE);
                        compressToPassword.setImageDrawable(UiHelper.loadEmojiDrawable(context, submittedProjectModel.getEmoji()));
                    } else {
                        compressToPassword.setVisibility(View.GONE);
                    }
                    // footer shows only on the last row; with 5 items, only position 4 shows it.
                    if (position == arrayList.size() - 1) {
                        footer.setVisibility(View.VISIBLE);
                    } else {
                        footer.setVisibility(View.GONE);
                    }
                    // is_edited must equal exactly 1 to show the edit title. Otherwise the text is
                    // cleared as well as hidden, so a recycled row shows nothing stale.
                    if (((SubmittedProjectModel) arrayList.get(position)).getIs_edited() == 1) {
                        title.setText(((SubmittedProjectModel) arrayList.get(position)).getEdit_title());
                        title.setVisibility(View.VISIBLE);
                    } else {
                        title.setText("");
                        title.setVisibility(View.GONE);
                    }
                    // optimize_done equal to 1 picks one label and drawable; any other value, 0
                    // included, picks the other pair. ResourcesCompat resolves the drawable
                    // against the activity's theme.
                    if (((SubmittedProjectModel) arrayList.get(position)).getOptimize_done() == 1) {
                        close.setText("محاسبه شده");
                        Resources resources = context.getResources();
                        Resources.Theme theme = context.getTheme();
                        expand.setImageDrawable(ResourcesCompat.getDrawable(resources, 2131231004, theme));
                    } else {
                        close.setText("درحال محاسبه");
                        Resources resources = context.getResources();
                        Resources.Theme theme = context.getTheme();
                        expand.setImageDrawable(ResourcesCompat.getDrawable(resources, 2131231005, theme));
                    }
                    // The three listeners share this adapter and the bound model and differ only
                    // in the code 0, 1 or 2.
                    views.subtitle.setOnClickListener(new SubmittedProjectClickListener2(this, submittedProjectModel, 0));
                    views.title.setOnClickListener(new SubmittedProjectClickListener2(this, submittedProjectModel, 1));
                    views.price.setOnClickListener(new SubmittedProjectClickListener2(this, submittedProjectModel, 2));
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0:
                {
                    // Inflates without attaching, as RecyclerView requires, then looks up ten
                    // children by id.
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558557, parent, false);
                    // missingId is updated before each lookup. When one returns null, the nested
                    // ifs fall through and the exception names exactly that first missing view.
                    int missingId = 2131362245;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362245);
                    if (divider != null) {
                        missingId = 2131362426;
                        ImageView firstIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362426);
                        if (firstIcon != null) {
                            missingId = 2131362430;
                            ImageView secondIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362430);
                            if (secondIcon != null) {
                                missingId = 2131362441;
                                ImageView thirdIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362441);
                                if (thirdIcon != null) {
                                    missingId = 2131362448;
                                    CircleImageView emojiIcon = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362448);
                                    if (emojiIcon != null) {
                                        missingId = 2131362467;
                                        LinearLayout companyRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362467);
                                        if (companyRow != null) {
                                            missingId = 2131362504;
                                            LinearLayout cardRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    2131362504);
                                            if (cardRow != null) {
                                                missingId = 2131363222;
                                                TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363222);
                                                if (firstText != null) {
                                                    missingId = 2131363224;
                                                    TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            2131363224);
                                                    if (secondText != null) {
                                                        missingId = 2131363249;
                                                        TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                2131363249);
                                                        if (thirdText != null) {
                                                            // The layout root must be a RelativeLayout. The
                                                            // binding takes the root first, then the children in
                                                            // lookup order.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            ShimmerCardBinding binding = new ShimmerCardBinding(root, divider, firstIcon, secondIcon, thirdIcon,
                                                                    emojiIcon, companyRow, cardRow, firstText, secondText, thirdText);
                                                            SubmittedProjectHolder projectHolder = new SubmittedProjectHolder(root);
                                                            // The holder is built from the root and binding is
                                                            // filled in afterwards; onBindViewHolder reads
                                                            // binding, so it must be set before returning.
                                                            projectHolder.binding = binding;
                                                            return projectHolder;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup failed; getResourceName reports the id as
                    // package:type/name.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
            default:
                {
                    // Type 1 layout, with eleven children found by the same missingId pattern.
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558562, parent, false);
                    int missingId = 2131361983;
                    TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361983);
                    if (firstText != null) {
                        missingId = 2131361991;
                        TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361991);
                        if (secondText != null) {
                            missingId = 2131362051;
                            TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362051);
                            if (thirdText != null) {
                                missingId = 2131362444;
                                ImageView statusIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362444);
                                if (statusIcon != null) {
                                    missingId = 2131362448;
                                    CircleImageView emojiIcon = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362448);
                                    if (emojiIcon != null) {
                                        missingId = 2131362504;
                                        LinearLayout buttonRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362504);
                                        if (buttonRow != null) {
                                            missingId = 2131362531;
                                            View footer = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362531);
                                            if (footer != null) {
                                                missingId = 2131362668;
                                                TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362668);
                                                if (fourthText != null) {
                                                    missingId = 2131363126;
                                                    TextView fifthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            2131363126);
                                                    if (fifthText != null) {
                                                        missingId = 2131363168;
                                                        TextView sixthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                2131363168);
                                                        if (sixthText != null) {
                                                            missingId = 2131363224;
                                                            TextView seventhText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    2131363224);
                                                            if (seventhText != null) {
                                                                // The root must be a LinearLayout here, unlike the
                                                                // RelativeLayout of type 0.
                                                                LinearLayout root = (LinearLayout) view;
                                                                ListItemViews views = new ListItemViews(root, firstText, secondText, thirdText,
                                                                        statusIcon, emojiIcon, buttonRow, footer, fourthText, fifthText,
                                                                        sixthText, seventhText);
                                                                // views is set right after construction, because
                                                                // binding reads it from the holder.
                                                                CardViewHolder cardViewHolder = new CardViewHolder(root);
                                                                cardViewHolder.views = views;
                                                                return cardViewHolder;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (type) {
            case 1:
                {
                    CardViewHolder cardViewHolder = (CardViewHolder) holder;
                    super.onViewAttachedToWindow(cardViewHolder);
                    // Fires at most once per adapter. For example, with panelType 3, row 3
                    // attaching passes the two listeners to postDelayed2 with 400 and 600, then -1
                    // stops any later attach, row 3 included, from repeating it. Any other
                    // position does nothing.
                    if (panelType != -1 && cardViewHolder.getLayoutPosition() == panelType) {
                        // Both listeners capture the same holder and differ only in codes 0 and 1
                        // and their delays.
                        CutClickApp.postDelayed2(400L, new PressStateListener(cardViewHolder, 0));
                        CutClickApp.postDelayed2(600L, new PressStateListener(cardViewHolder, 1));
                        panelType = -1;
                    }
                    return;
                }
            default:
                // Type 0 only runs the default behavior.
                super.onViewAttachedToWindow(holder);
                return;
        }
    }
}
