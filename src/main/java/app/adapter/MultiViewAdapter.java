/*
 * Backs a RecyclerView whose row kind is fixed per adapter instance by the viewType given at
 * construction. The kinds are plate pieces (0), cabinet assets (1), cloud projects (2), submitted
 * projects (3), accounting entries (4), projects (5), support messages (6), and two styles of vote
 * option (7 and any other value). getItemCount, onCreateViewHolder and onBindViewHolder all switch
 * on that same value, so the untyped fields context, items and extraItems must already hold
 * whatever that branch casts them to before the list is laid out. onCreateViewHolder inflates a
 * layout and gathers its children into a binding, throwing NullPointerException with the first
 * missing id. onBindViewHolder copies one model into that binding, switches visibility by the
 * model's state, and attaches listener objects that receive this adapter plus a position or model
 * and a numeric mode.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.cloud.CloudProjectBinding;
import app.binding.detail.DetailBinding;
import binding.AccountingBinding;
import app.binding.project.ContentBinding;
import app.binding.project.EmptyStateViews;
import app.binding.project.ListItemViews;
import app.binding.project.PlateRowBinding;
import androidx.core.content.ContextCompat;
import app.util.UiHelper;

import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Model.Accounting.ProjectAccountingModel;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectAssets;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.Cloud.CloudProject;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Model.WebService.SupportMessage;
import com.pelbenix.cutclick.Model.WebService.SupportSubject;
import com.pelbenix.cutclick.Model.WebService.VoteOption;
import com.skydoves.progressview.ProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves every list kind; because getItemViewType is not overridden and
 * onCreateViewHolder reads the field rather than its argument, all rows of one instance share a
 * layout and holder class.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the Activity for types 0, 2, 3, 4, 5 and 6, where it is used for inflation, emoji
     * drawables, resources or colours. For type 1 it is instead the ArrayList of
     * CabinetProjectAssets that getItemCount counts and onBindViewHolder reads. Types 7 and
     * default do not read it.
     */
    public Object context;
    /** Selects which list, row layout and binding this adapter instance uses. */
    public final int viewType;
    /**
     * For type 2 this is the ArrayList of CloudProject rows. For type 7 it must be a View, which
     * binding hides as soon as an option with a result is shown. Other types ignore it.
     */
    public Object extraItems;
    /**
     * The row list for types 0 and 3 to 7 and the default type, holding the model class each
     * branch casts to. For type 1 it is a single CabinetProjectModel whose dimensions feed the mj
     * and mr titles, while the rows come from context.
     */
    public Object items;
    /**
     * The paging listener of the fragment that owns the list (a SupportRefreshListener for type
     * 6); the support header's click reaches that fragment through it.
     */
    public Object loadMoreListener;

    /**
     * Sets only the view type; context, items and extraItems stay null, so the caller must assign
     * whatever that type reads through the public fields before the adapter is attached.
     */
    public MultiViewAdapter(int i) {
        this.viewType = i;
    }

    /**
     * Counts the list that the matching onBindViewHolder branch indexes. Several types answer 0
     * for a null list, so an adapter can be attached before its data arrives.
     */
    @Override
    public int getItemCount() {
        switch (this.viewType) {
            // Type 0 has no null check: items must already be a List when the RecyclerView first
            // asks, or this throws NullPointerException.
            case 0: {
                return ((List) this.items).size();
            }
            // Type 1 rows live in context rather than items; while context is still null the list
            // shows no rows.
            case 1: {
                return this.context != null ? ((ArrayList) this.context).size() : 0;
            }

            // Type 2 counts extraItems without a null check; the AppCompatActivity constructor
            // gives every non-6 type an empty list here, so a count of 0 is safe from the start.
            case 2: {
                return ((ArrayList) this.extraItems).size();
            }
            // Types 3, 4 and 5 report 0 rows until items is assigned.
            case 3: {
                return this.items != null ? ((ArrayList) this.items).size() : 0;
            }
            case 4: {
                return this.items != null ? ((ArrayList) this.items).size() : 0;
            }
            case 5: {
                return this.items != null ? ((ArrayList) this.items).size() : 0;
            }
            // Type 6 reads items unguarded; the AppCompatActivity constructor creates an empty
            // list for exactly this type.
            case 6: {
                return ((ArrayList) this.items).size();
            }
            // Type 7 and the default type both tolerate a null items list and report 0 rows.
            case 7: {
                return this.items != null ? ((List) this.items).size() : 0;
            }
            // Any viewType outside 0 to 7 falls here and is counted as a vote-option list,
            // matching the default branches of binding and creation.
            default: {
                return this.items != null
                        ? ((List) this.items).size()
                        : 0;
            }
        }
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the same
     * viewType and fills every view it touches in both states. Holders are recycled, so leaving a
     * view unset would show the previous row's data. Click listeners are rebuilt on each bind and
     * capture the position as it was at bind time. After rows are inserted or removed, the
     * affected rows must be re-bound for the listeners to point at the right items.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the type 1 branch assigns and reads this title text.
        String str;
        switch (this.viewType) {
            case 0: {
                // Plate piece rows show a one-based index, so position 0 displays 1. Length, width
                // and quantity come straight from the ProjectPlatePieceModel at this position. The
                // delete image gets ItemClickListener2 in mode 0 with that position.
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                ((TextView) itemViewHolder.binding.j).setText(String.valueOf(position + 1));
                ((TextView) itemViewHolder.binding.i).setText(((ProjectPlatePieceModel) ((List) this.items).get(position)).getPieceL());
                ((TextView) itemViewHolder.binding.l).setText(((ProjectPlatePieceModel) ((List) this.items).get(position)).getPieceW());
                ((TextView) itemViewHolder.binding.k).setText(((ProjectPlatePieceModel) ((List) this.items).get(position)).getPieceQ());
                ((ImageView) itemViewHolder.binding.h).setOnClickListener(new ItemClickListener2(this, position, 0));
                return;
            }
            case 1: {
                // Both image views in this row get a QuantityClickListener holding this holder and
                // the asset, one in mode 0 and one in mode 1, so a tap can update the asset and
                // refresh the row.
                CabinetViewHolder cabinetViewHolder = (CabinetViewHolder) holder;
                // The asset is fetched by the holder's absolute adapter position, while the index
                // text uses the position argument. Both point at the same row as long as the list
                // is not changing during the bind.
                CabinetProjectAssets cabinetProjectAssets = (CabinetProjectAssets) ((ArrayList) this.context).get(cabinetViewHolder.getAbsoluteAdapterPosition());
                ((TextView) cabinetViewHolder.binding.e).setText(String.valueOf(position + 1));
                ((TextView) cabinetViewHolder.binding.d).setText(cabinetProjectAssets.getCount());
                // getSymbol() must be non-null, because equals is called on it. Only the symbols
                // mj and mr get a dimension appended to the title.
                if (cabinetProjectAssets.getSymbol().equals("mj")) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(cabinetProjectAssets.getTitle());
                    stringBuilder.append(" (");
                    // For mj, getH() of the CabinetProjectModel held in items goes inside
                    // parentheses. For example, title T with H 2 gives "T (2" followed by the
                    // fixed suffix on the next line.
                    stringBuilder.append(((CabinetProjectModel) this.items).getH());
                    // A fixed right-to-left label and closing parenthesis end the mj title.
                    stringBuilder.append(" \u062f\u0631\u0628)");
                    str = stringBuilder.toString();
                } else if (cabinetProjectAssets.getSymbol().equals("mr")) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(cabinetProjectAssets.getTitle());
                    stringBuilder2.append(" (");
                    // The difference Y minus Y2 is computed before it is appended. With Y 60 and
                    // Y2 5, the title reads "T (55" and then the fixed suffix below.
                    stringBuilder2.append(((CabinetProjectModel) this.items).getY() - ((CabinetProjectModel) this.items).getY2());
                    stringBuilder2.append(" \u0639\u0645\u0642 \u06a9\u0634\u0648)");
                    str = stringBuilder2.toString();
                } else {
                    // Any other symbol shows its title unchanged.
                    str = cabinetProjectAssets.getTitle();
                }
                ((TextView) cabinetViewHolder.binding.f).setText(str);
                ((ImageView) cabinetViewHolder.binding.b).setOnClickListener(new QuantityClickListener(this, cabinetViewHolder, cabinetProjectAssets, 0));
                ((ImageView) cabinetViewHolder.binding.c).setOnClickListener(new QuantityClickListener(this, cabinetViewHolder, cabinetProjectAssets, 1));
                return;
            }

            case 2: {
                // A cloud project without a user name gets the profile icon; one with a user name
                // gets the cloud icon.
                GroupHolder groupHolder = (GroupHolder) holder;
                // The model is read from extraItems, not items, for this type; the same element is
                // fetched again for the emoji and title.
                if (((CloudProject) ((ArrayList) this.extraItems).get(position)).getUser_name() == null) {
                    ((ImageView) groupHolder.binding.i).setImageResource(R.drawable.icon_profile);
                } else {
                    ((ImageView) groupHolder.binding.i).setImageResource(R.mipmap.cloud_icon);
                }
                ((ImageView) groupHolder.binding.h).setImageDrawable(UiHelper.loadEmojiDrawable((Activity) this.context, ((CloudProject) ((ArrayList) this.extraItems).get(position)).getEmoji()));
                ((TextView) groupHolder.binding.j).setText(((CloudProject) ((ArrayList) this.extraItems).get(position)).getTitle());
                // The whole row is clickable and reports its bind-time position to
                // ItemClickListener2 in mode 1.
                groupHolder.itemView.setOnClickListener(new ItemClickListener2(this, position, 1));
                return;
            }
            case 3: {
                // Submitted project rows toggle several button groups by the model's state and
                // wire seven separate click targets.
                ContentHolder contentHolder = (ContentHolder) holder;
                // For type 3, context must be an AppCompatActivity, because it is used for resources and
                // emoji loading.
                AppCompatActivity baseActivity = (AppCompatActivity) this.context;
                // The same list is used for the last-row test below, so it must be the list that
                // getItemCount counted.
                ArrayList arrayList = (ArrayList) this.items;
                SubmittedProjectModel submittedProjectModel = (SubmittedProjectModel) arrayList.get(position);
                // The id is shown after the title in parentheses: title Chair with id 42 displays
                // "Chair (42)".
                contentHolder.binding.titleText.setText(submittedProjectModel.getTitle() + " (" + submittedProjectModel.getId() + ")");
                // The done date text is shown as delivered by the model, without formatting here.
                contentHolder.binding.dateText.setText(submittedProjectModel.getCompanies_done_datetime());
                // The fixed prefix is followed by the company name.
                contentHolder.binding.companyText.setText(new StringBuilder("\u062a\u0648\u0633\u0637 : ").append(submittedProjectModel.getCompany_name()));
                // The emoji view collapses when the model has no emoji, so recycled rows do not
                // keep another project's image.
                if (submittedProjectModel.getEmoji() != null) {
                    contentHolder.binding.emoji.setVisibility(View.VISIBLE);
                    contentHolder.binding.emoji.setImageDrawable(UiHelper.loadEmojiDrawable(baseActivity, submittedProjectModel.getEmoji()));
                } else {
                    contentHolder.binding.emoji.setVisibility(View.GONE);
                }
                // The separator line is visible only under the final row; for a list of 3 only
                // position 2 shows it.
                if (position == arrayList.size() - 1) {
                    contentHolder.binding.line.setVisibility(View.VISIBLE);
                } else {
                    contentHolder.binding.line.setVisibility(View.GONE);
                }
                // getCompany_code() must be non-null. A code of "0000" selects the black company
                // text; every other code selects the primary colour.
                if (((SubmittedProjectModel) arrayList.get(position)).getCompany_code().equals("0000")) {
                    contentHolder.binding.companyOffLayout.setVisibility(View.GONE);
                    contentHolder.binding.noCompanyLayout.setVisibility(View.GONE);
                    contentHolder.binding.companyDoneLayout.setVisibility(View.VISIBLE);
                    // Both branches show the same layouts and hide the same two; only the company
                    // text colour differs between them.
                    contentHolder.binding.companyText.setTextColor(baseActivity.getResources().getColor(R.color.black));
                } else {
                    contentHolder.binding.companyOffLayout.setVisibility(View.GONE);
                    contentHolder.binding.noCompanyLayout.setVisibility(View.GONE);
                    contentHolder.binding.companyDoneLayout.setVisibility(View.VISIBLE);
                    contentHolder.binding.companyText.setTextColor(baseActivity.getResources().getColor(R.color.custom_primary));
                }
                // Detail and buy buttons appear only when getOptimize_done() equals exactly 1; any
                // other value hides both.
                if (((SubmittedProjectModel) arrayList.get(position)).getOptimize_done() == 1) {
                    contentHolder.binding.detailButton.setVisibility(View.VISIBLE);
                    contentHolder.binding.buyButton.setVisibility(View.VISIBLE);
                } else {
                    contentHolder.binding.detailButton.setVisibility(View.GONE);
                    contentHolder.binding.buyButton.setVisibility(View.GONE);
                }
                // These listeners receive the model itself, with modes 0 to 3 for the company,
                // optimize and cut targets; the cut listener is attached further down.
                contentHolder.binding.companyDone.setOnClickListener(new SubmittedProjectClickListener(this, submittedProjectModel, 0));
                contentHolder.binding.optimizeOff.setOnClickListener(new SubmittedProjectClickListener(this, submittedProjectModel, 1));
                contentHolder.binding.optimizeDone.setOnClickListener(new SubmittedProjectClickListener(this, submittedProjectModel, 2));
                // Buy, detail and delete use ItemClickListener with the bind-time position, modes
                // 0, 1 and 2, so they must be re-bound after the list shifts.
                contentHolder.binding.buyButton.setOnClickListener(new ItemClickListener(this, position, 0));
                contentHolder.binding.detailButton.setOnClickListener(new ItemClickListener(this, position, 1));
                contentHolder.binding.cutButton.setOnClickListener(new SubmittedProjectClickListener(this, submittedProjectModel, 3));
                contentHolder.binding.deleteButton.setOnClickListener(new ItemClickListener(this, position, 2));
                return;
            }

            case 4: {
                // Accounting rows double as an add-entry row: a model whose id is 0 is drawn as
                // the add layout.
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                ArrayList arrayList2 = (ArrayList) this.items;
                ProjectAccountingModel projectAccountingModel = (ProjectAccountingModel) arrayList2.get(position);
                // A non-zero id shows the normal view layout with an emoji, while id 0 shows only
                // the add layout. The title is set in both cases, so a recycled holder never keeps
                // stale text.
                if (projectAccountingModel.getId() != 0) {
                    bindingViewHolder.binding.viewLayout.setVisibility(View.VISIBLE);
                    bindingViewHolder.binding.addLayout.setVisibility(View.GONE);
                    bindingViewHolder.binding.title.setText(projectAccountingModel.getTxtTitle());
                    // The emoji comes from getUrlImage() and is loaded through UiHelper with
                    // context cast to Activity.
                    bindingViewHolder.binding.emoji.setImageDrawable(UiHelper.loadEmojiDrawable((Activity) this.context, ((ProjectAccountingModel) arrayList2.get(position)).getUrlImage()));
                } else {
                    bindingViewHolder.binding.viewLayout.setVisibility(View.GONE);
                    bindingViewHolder.binding.addLayout.setVisibility(View.VISIBLE);
                    bindingViewHolder.binding.title.setText(projectAccountingModel.getTxtTitle());
                }
                // The click target receives the model, its position and mode 2, which sets
                // accounting rows apart from the project rows bound with mode 3.
                bindingViewHolder.binding.line.setOnClickListener(new AccountingClickListener(this, projectAccountingModel, position, 2));
                return;
            }

            case 5: {
                // Project rows reuse the PlateRowBinding structure of type 4, differing in the
                // model class, emoji getter and listener mode.
                SimpleBindingHolder simpleBindingHolder = (SimpleBindingHolder) holder;
                ArrayList arrayList3 = (ArrayList) this.items;
                ProjectModel projectModel = (ProjectModel) arrayList3.get(position);
                // As in type 4, id 0 marks the add-project row and non-zero ids mark real
                // projects.
                if (projectModel.getId() != 0) {
                    simpleBindingHolder.binding.viewLayout.setVisibility(View.VISIBLE);
                    simpleBindingHolder.binding.addLayout.setVisibility(View.GONE);
                    simpleBindingHolder.binding.title.setText(projectModel.getTitle());
                    // The emoji is taken from getEmoji() of the ProjectModel.
                    simpleBindingHolder.binding.emoji.setImageDrawable(UiHelper.loadEmojiDrawable((Activity) this.context, ((ProjectModel) arrayList3.get(position)).getEmoji()));
                } else {
                    simpleBindingHolder.binding.viewLayout.setVisibility(View.GONE);
                    simpleBindingHolder.binding.addLayout.setVisibility(View.VISIBLE);
                    simpleBindingHolder.binding.title.setText(projectModel.getTitle());
                }
                // The same AccountingClickListener class is used with mode 3 for project rows.
                simpleBindingHolder.binding.line.setOnClickListener(new AccountingClickListener(this, projectModel, position, 3));
                return;
            }

            case 6: {
                // Support message rows show the user's message, its first answer if any, and a
                // status icon.
                SupportMessageViewHolder supportMessageViewHolder = (SupportMessageViewHolder) holder;
                // The Activity is only used to resolve tint colours with ContextCompat, so context
                // must be an Activity for this type.
                Activity activity = (Activity) this.context;
                ArrayList arrayList4 = (ArrayList) this.items;
                // Only position 0 shows the layout held in k. Its listener is still attached on
                // every row, so a recycled first row keeps working. ActionClickListener2 in mode 2
                // receives this adapter, whose loadMoreListener carries the click on to the owning
                // fragment.
                if (position == 0) {
                    ((LinearLayout) supportMessageViewHolder.binding.k).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) supportMessageViewHolder.binding.k).setVisibility(View.GONE);
                }
                ((LinearLayout) supportMessageViewHolder.binding.k).setOnClickListener(new ActionClickListener2(2, this));
                ((TextView) supportMessageViewHolder.binding.j).setText(((SupportMessage) arrayList4.get(position)).getTitle());
                // Title, description, subject and creation date are copied from the message at
                // this position.
                supportMessageViewHolder.binding.b.setText(((SupportMessage) arrayList4.get(position)).getDescription());
                ((TextView) supportMessageViewHolder.binding.i).setText(((SupportMessage) arrayList4.get(position)).getSubject());
                supportMessageViewHolder.binding.d.setText(((SupportMessage) arrayList4.get(position)).getCreated_at());
                // getAnswers() must be non-null. A message with at least one answer shows the
                // answer block and a smile icon tinted emerald; with none, the block collapses and
                // a clock icon tinted slate is shown.
                if (((SupportMessage) arrayList4.get(position)).getAnswers().size() > 0) {
                    ((LinearLayout) supportMessageViewHolder.binding.c).setVisibility(View.VISIBLE);
                    // Only the first answer's description and date are displayed, even if there
                    // are several.
                    supportMessageViewHolder.binding.e.setText(((SupportSubject) ((SupportMessage) arrayList4.get(position)).getAnswers().get(0)).getDescription());
                    ((TextView) supportMessageViewHolder.binding.h).setText(((SupportSubject) ((SupportMessage) arrayList4.get(position)).getAnswers().get(0)).getCreated_at());
                    ((ImageView) supportMessageViewHolder.binding.a).setImageResource(R.mipmap.emoji_smile);
                    ((ImageView) supportMessageViewHolder.binding.a).setColorFilter(ContextCompat.getColor(activity, R.color.emerald_500), PorterDuff.Mode.SRC_IN);
                } else {
                    ((LinearLayout) supportMessageViewHolder.binding.c).setVisibility(View.GONE);
                    ((ImageView) supportMessageViewHolder.binding.a).setImageResource(R.drawable.icon_time);
                    ((ImageView) supportMessageViewHolder.binding.a).setColorFilter(ContextCompat.getColor(activity, R.color.slate_400), PorterDuff.Mode.SRC_IN);
                }
                // The divider is hidden on the last row with INVISIBLE, which keeps its space,
                // unlike the GONE used elsewhere. For 4 messages, only position 3 hides it.
                if (position == arrayList4.size() - 1) {
                    supportMessageViewHolder.binding.g.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    supportMessageViewHolder.binding.g.setVisibility(View.VISIBLE);
                    return;
                }
            }

            case 7: {
                // Vote options with an image: the option body gets ActionClickListener in mode 10,
                // holding this holder and the position.
                RelativeViewHolder relativeViewHolder = (RelativeViewHolder) holder;
                relativeViewHolder.binding.optionTitle.setText(((VoteOption) ((List) this.items).get(position)).getTitle());
                // Glide loads the option's image into the image view and handles caching and
                // recycling of the request.
                com.bumptech.glide.Glide.with((ImageView) relativeViewHolder.binding.optionImage).load(((VoteOption) ((List) this.items).get(position)).getImage()).into((ImageView) relativeViewHolder.binding.optionImage);
                // A percent of exactly -1.0 means no result is shown, so the option stays
                // clickable. Any other value shows the result and disables the option, and
                // getPercent() must be non-null.
                if (((VoteOption) ((List) this.items).get(position)).getPercent().floatValue() != -1.0f) {
                    ((ProgressView) relativeViewHolder.binding.progressView).setProgress(((VoteOption) ((List) this.items).get(position)).getPercent().floatValue());
                    // The percent text is shown whenever a result exists.
                    relativeViewHolder.binding.percentText.setVisibility(View.VISIBLE);
                    // The number is formatted by string concatenation and then stripped of ".0".
                    // For example, 25.0 gives "25.0%" and then "25%", while 12.5 stays "12.5%".
                    relativeViewHolder.binding.percentText.setText((((VoteOption) ((List) this.items).get(position)).getPercent() + "%").replace(".0", ""));
                    ((RelativeLayout) relativeViewHolder.binding.optionBody).setEnabled(false);
                    ((View) this.extraItems).setVisibility(View.GONE);
                    // Showing a result also hides the View held in extraItems, so that field must
                    // be a View for this type.
                    relativeViewHolder.binding.oldPercentIcon.setVisibility(View.VISIBLE);
                } else {
                    ((RelativeLayout) relativeViewHolder.binding.optionBody).setEnabled(true);
                    // Without a result, the percent text is collapsed and the body is re-enabled
                    // in case the holder last showed a result.
                    relativeViewHolder.binding.percentText.setVisibility(View.GONE);
                }
                ((RelativeLayout) relativeViewHolder.binding.optionBody).setOnClickListener(new ActionClickListener(this, relativeViewHolder, position, 10));
                return;
            }
            default: {
                // The simple vote option layout has no image, previous-result icon or extraItems
                // view. Its body gets ActionClickListener in mode 11.
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
                ((TextView) buttonViewHolder.binding.f).setText(((VoteOption) ((List) this.items).get(position)).getTitle());
                // The same -1.0 rule and the same ".0" stripping as in type 7 decide between a
                // shown result and an enabled option.
                if (((VoteOption) ((List) this.items).get(position)).getPercent().floatValue() != -1.0f) {
                    ((ProgressView) buttonViewHolder.binding.d).setProgress(((VoteOption) ((List) this.items).get(position)).getPercent().floatValue());
                    ((TextView) buttonViewHolder.binding.e).setVisibility(View.VISIBLE);
                    ((TextView) buttonViewHolder.binding.e).setText((((VoteOption) ((List) this.items).get(position)).getPercent() + "%").replace(".0", ""));
                    ((RelativeLayout) buttonViewHolder.binding.c).setEnabled(false);
                } else {
                    ((RelativeLayout) buttonViewHolder.binding.c).setEnabled(true);
                    ((TextView) buttonViewHolder.binding.e).setVisibility(View.GONE);
                }
                ((RelativeLayout) buttonViewHolder.binding.c).setOnClickListener(new ActionClickListener(this, buttonViewHolder, position, 11));
                return;
            }

        }
    }

    /**
     * The view-type argument is ignored; the switch uses the adapter's own viewType. Each case
     * inflates without attaching, because the RecyclerView attaches rows itself. Required children
     * are then looked up one by one and passed into a binding object for the holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Used only by type 1.
        DetailBinding detailBinding;
        switch (this.viewType) {
            case 0: {
                // Type 0 inflates with the adapter's context cast to Activity; the other types use
                // the parent's context.
                View inflate = LayoutInflater.from((Activity) this.context).inflate(R.layout.cell_plate_piece, viewGroup, false);
                // The id variable always holds the id currently being looked up, so when a lookup
                // fails, the thrown message names exactly that missing view.
                int i2 = R.id.img_delete;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_delete);
                if (imageView != null) {
                    i2 = R.id.linear_layout;
                    // This child is only checked for presence and is not passed into the binding.
                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.linear_layout)) != null) {
                        i2 = R.id.txt_piece_L;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txt_piece_L);
                        if (textView != null) {
                            i2 = R.id.txt_piece_Q;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txt_piece_Q);
                            if (textView2 != null) {
                                i2 = R.id.txt_piece_W;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txt_piece_W);
                                if (textView3 != null) {
                                    i2 = R.id.txt_piece_index;
                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txt_piece_index);
                                    if (textView4 != null) {
                                        // The root and the five children found above are passed to
                                        // the binding in lookup order, followed by a constant
                                        // argument.
                                        AccountingBinding accountingBinding = new AccountingBinding(
                                                (LinearLayout) inflate, imageView, textView, textView2, textView3,
                                                textView4, 13);
                                        // The holder is created on the root view and given its
                                        // binding afterwards, unlike most types, whose holders
                                        // take the binding in their constructor.
                                        ItemViewHolder itemViewHolder = new ItemViewHolder((LinearLayout) inflate);
                                        itemViewHolder.binding = accountingBinding;
                                        return itemViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null; getResourceName turns
                // the tracked id into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));

            }
            case 1: {
                // Cabinet asset rows use the detail layout with two image buttons and three text
                // views.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.detail, viewGroup, false);
                int i3 = R.id.img_add;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.img_add);
                if (imageView2 != null) {
                    i3 = R.id.img_remove;
                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.img_remove);
                    if (imageView3 != null) {
                        i3 = R.id.txt_count;
                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.txt_count);
                        if (textView5 != null) {
                            i3 = R.id.txt_index;
                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.txt_index);
                            if (textView6 != null) {
                                i3 = R.id.txt_title;
                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.txt_title);
                                if (textView7 != null) {
                                    // All five children are required; the root is cast to
                                    // LinearLayout, so the layout's root must be one.
                                    detailBinding = new DetailBinding((LinearLayout) inflate2, imageView2, imageView3, textView5, textView6,
                                            textView7);
                                    return new CabinetViewHolder(detailBinding);
                                }
                            }
                        }
                    }
                }
                // Names the first missing child of the detail layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));

            }
            case 2: {
                // Cloud project rows: the layout root is cast to LinearLayout when the binding is
                // built.
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cloud_project, viewGroup, false);
                int i4 = R.id.line_layout;
                // The inner constraint layout must exist but is not kept in the binding.
                if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate3, R.id.line_layout)) != null) {
                    i4 = R.id.img_emoji;
                    ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate3, R.id.img_emoji);
                    if (imageView4 != null) {
                        i4 = R.id.img_profile;
                        ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate3, R.id.img_profile);
                        if (imageView5 != null) {
                            i4 = R.id.txt_title;
                            TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate3, R.id.txt_title);
                            if (textView8 != null) {
                                // Only the emoji image, profile image and title are kept for
                                // binding.
                                CloudProjectBinding cloudProjectBinding = new CloudProjectBinding((LinearLayout) inflate3, imageView4,
                                        imageView5, textView8);
                                return new GroupHolder(cloudProjectBinding);
                            }
                        }
                    }
                }
                // Names the first missing child of the cloud project layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
            }
            case 3: {
                // The submitted project layout requires sixteen children, checked in a fixed order
                // before any binding is built.
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.submitted_projects, viewGroup, false);
                // The four action buttons are looked up as TextViews.
                int i5 = R.id.btn_buy;
                TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.btn_buy);
                if (textView9 != null) {
                    i5 = R.id.btn_cut;
                    TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.btn_cut);
                    if (textView10 != null) {
                        i5 = R.id.btn_del;
                        TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.btn_del);
                        if (textView11 != null) {
                            i5 = R.id.btn_detail;
                            TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.btn_detail);
                            if (textView12 != null) {
                                i5 = R.id.img_choose_company_done;
                                ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.img_choose_company_done);
                                if (imageView6 != null) {
                                    i5 = R.id.img_choose_optimize_done;
                                    TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.img_choose_optimize_done);
                                    if (textView13 != null) {
                                        i5 = R.id.img_choose_optimize_not_ena;
                                        ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.img_choose_optimize_not_ena);
                                        if (imageView7 != null) {
                                            i5 = R.id.img_icon;
                                            CircleImageView circleImageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.img_icon);
                                            if (circleImageView != null) {
                                                i5 = R.id.linear_layout_main;
                                                // The two container layouts checked here are
                                                // required to exist but are not kept in the binding.
                                                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.linear_layout_main)) != null) {
                                                    i5 = R.id.linear_layout_msg;
                                                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.linear_layout_msg)) != null) {
                                                        i5 = R.id.line;
                                                        View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.line);
                                                        if (findViewById != null) {
                                                            i5 = R.id.linear_choose_company_done;
                                                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.linear_choose_company_done);
                                                            if (linearLayout != null) {
                                                                i5 = R.id.linear_choose_company_done_off;
                                                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.linear_choose_company_done_off);
                                                                if (linearLayout2 != null) {
                                                                    i5 = R.id.linear_none_company;
                                                                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.linear_none_company);
                                                                    if (linearLayout3 != null) {
                                                                        i5 = R.id.txt_company_name;
                                                                        TextView textView14 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.txt_company_name);
                                                                        if (textView14 != null) {
                                                                            i5 = R.id.txt_done_datetime;
                                                                            TextView textView15 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.txt_done_datetime);
                                                                            if (textView15 != null) {
                                                                                i5 = R.id.txt_project_id;
                                                                                TextView textView16 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate4, R.id.txt_project_id);
                                                                                if (textView16 != null) {
                                                                                    // Constructor argument order must match
                                                                                    // ContentBinding's parameters exactly, since several
                                                                                    // share the same view type and a swap would still
                                                                                    // compile.
                                                                                    ContentBinding contentBinding = new ContentBinding(
                                                                                            (LinearLayout) inflate4, textView9, textView10, textView11, textView12,
                                                                                            imageView6, textView13, imageView7, circleImageView, findViewById,
                                                                                            linearLayout, linearLayout2, linearLayout3, textView14, textView15,
                                                                                            textView16);
                                                                                    // As in type 0, the holder is built from the root
                                                                                    // and its binding is assigned afterwards.
                                                                                    ContentHolder contentHolder = new ContentHolder((LinearLayout) inflate4);
                                                                                    contentHolder.binding = contentBinding;
                                                                                    return contentHolder;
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
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first missing child of the submitted project layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i5)));

            }
            case 4: {
                // Accounting rows inflate their own layout but produce the same PlateRowBinding as
                // project rows, so both layouts must define the same ids.
                View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_title_detail_binding, viewGroup, false);
                int i6 = R.id.line_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate5, R.id.line_layout);
                if (constraintLayout != null) {
                    i6 = R.id.img_project_emoji;
                    ImageView imageView8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate5, R.id.img_project_emoji);
                    if (imageView8 != null) {
                        i6 = R.id.linear_view;
                        LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate5, R.id.linear_view);
                        if (linearLayout4 != null) {
                            i6 = R.id.line;
                            if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate5, R.id.line)) != null) {
                                i6 = R.id.linear_layout_add;
                                LinearLayout linearLayout5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate5, R.id.linear_layout_add);
                                if (linearLayout5 != null) {
                                    i6 = R.id.txt_project_id;
                                    TextView textView17 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate5, R.id.txt_project_id);
                                    if (textView17 != null) {
                                        // The line image is required to exist but is left out; the
                                        // binding keeps the root, the constraint layout, the
                                        // emoji, both containers and the title.
                                        PlateRowBinding plateRowBinding = new PlateRowBinding((LinearLayout) inflate5, constraintLayout,
                                                imageView8, linearLayout4, linearLayout5, textView17);
                                        // Wrapped in BindingViewHolder, which onBindViewHolder
                                        // expects for type 4.
                                        return new BindingViewHolder(plateRowBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i6)));

            }
            case 5: {
                // Project rows: same ids and the same binding class as type 4, but a different
                // layout file.
                View inflate6 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_project_title, viewGroup, false);
                int i7 = R.id.line_layout;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate6, R.id.line_layout);
                if (constraintLayout2 != null) {
                    i7 = R.id.img_project_emoji;
                    ImageView imageView9 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate6, R.id.img_project_emoji);
                    if (imageView9 != null) {
                        i7 = R.id.linear_view;
                        LinearLayout linearLayout6 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate6, R.id.linear_view);
                        if (linearLayout6 != null) {
                            i7 = R.id.line;
                            if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate6, R.id.line)) != null) {
                                i7 = R.id.linear_layout_add;
                                LinearLayout linearLayout7 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate6, R.id.linear_layout_add);
                                if (linearLayout7 != null) {
                                    i7 = R.id.txt_project_id;
                                    TextView textView18 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate6, R.id.txt_project_id);
                                    if (textView18 != null) {
                                        PlateRowBinding plateRowBinding2 = new PlateRowBinding((LinearLayout) inflate6, constraintLayout2,
                                                imageView9, linearLayout6, linearLayout7, textView18);
                                        // Wrapped in SimpleBindingHolder, which the type 5 bind
                                        // branch casts to.
                                        return new SimpleBindingHolder(plateRowBinding2);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i7)));

            }
            case 6: {
                // Support message rows require eleven children; three of them are only checked for
                // presence.
                View inflate7 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.support_message, viewGroup, false);
                int i8 = R.id.bottom_line;
                View findViewById2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.bottom_line);
                if (findViewById2 != null) {
                    i8 = R.id.img_status;
                    ImageView imageView10 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.img_status);
                    if (imageView10 != null) {
                        i8 = R.id.linear_data;
                        // The data container is checked without a cast, so any view type satisfies
                        // it.
                        if (androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.linear_data) != null) {
                            i8 = R.id.linear_icon;
                            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.linear_icon)) != null) {
                                i8 = R.id.linear_layout_header;
                                LinearLayout linearLayout8 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.linear_layout_header);
                                if (linearLayout8 != null) {
                                    i8 = R.id.linear_layout_answer;
                                    LinearLayout linearLayout9 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.linear_layout_answer);
                                    if (linearLayout9 != null) {
                                        i8 = R.id.linear_layout_comment;
                                        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.linear_layout_comment)) != null) {
                                            i8 = R.id.txt_admin_comment;
                                            TextView textView19 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.txt_admin_comment);
                                            if (textView19 != null) {
                                                i8 = R.id.txt_answer;
                                                TextView textView20 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.txt_answer);
                                                if (textView20 != null) {
                                                    i8 = R.id.txt_date;
                                                    TextView textView22 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.txt_date);
                                                    if (textView22 != null) {
                                                        i8 = R.id.txt_date_answer;
                                                        TextView textView23 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.txt_date_answer);
                                                        if (textView23 != null) {
                                                            i8 = R.id.txt_subject;
                                                            TextView textView24 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.txt_subject);
                                                            if (textView24 != null) {
                                                                i8 = R.id.txt_title;
                                                                TextView textView25 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, R.id.txt_title);
                                                                if (textView25 != null) {
                                                                    // The root, the divider, the status image, the two
                                                                    // containers and six text views are handed to
                                                                    // ListItemViews in this order.
                                                                    ListItemViews listItemViews = new ListItemViews((LinearLayout) inflate7, findViewById2, imageView10,
                                                                            linearLayout8, linearLayout9, textView19, textView20, textView22,
                                                                            textView23, textView24, textView25);
                                                                    return new SupportMessageViewHolder(listItemViews);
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
                    }
                }
                // Names the first missing child of the support message layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i8)));

            }
            case 7: {
                // Vote option rows with an image; the layout root must be a RelativeLayout.
                View inflate8 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vote_options, viewGroup, false);
                int i9 = R.id.img_emoji;
                ImageView imageView11 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate8, R.id.img_emoji);
                if (imageView11 != null) {
                    i9 = R.id.linear_option;
                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate8, R.id.linear_option)) != null) {
                        i9 = R.id.line;
                        View findViewById3 = androidx.viewbinding.ViewBindings.findChildViewById(inflate8, R.id.line);
                        if (findViewById3 != null) {
                            i9 = R.id.img_old_percent;
                            View findViewById4 = androidx.viewbinding.ViewBindings.findChildViewById(inflate8, R.id.img_old_percent);
                            if (findViewById4 != null) {
                                // The root itself is the option body, so it is cast once and
                                // passed twice: as the root and as the clickable body.
                                RelativeLayout relativeLayout2 = (RelativeLayout) inflate8;
                                i9 = R.id.pro_jok;
                                ProgressView progressView2 = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(inflate8, R.id.pro_jok);
                                if (progressView2 != null) {
                                    i9 = R.id.txt_old_percent;
                                    TextView textView26 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate8, R.id.txt_old_percent);
                                    if (textView26 != null) {
                                        i9 = R.id.txt_title;
                                        TextView textView27 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate8, R.id.txt_title);
                                        if (textView27 != null) {
                                            // Binding order is the root, the image, the line view,
                                            // the previous-result icon, the body, the progress
                                            // view, the percent text and the title.
                                            EmptyStateViews emptyStateViews = new EmptyStateViews(relativeLayout2, imageView11, findViewById3,
                                                    findViewById4, relativeLayout2, progressView2, textView26, textView27);
                                            return new RelativeViewHolder(emptyStateViews);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first missing child of the vote option layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i9)));

            }
            default: {
                // Any viewType other than 0 to 7 inflates the simple vote option layout.
                View inflate9 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vote_options_simple, viewGroup, false);
                int i10 = R.id.img_old_percent;
                View findViewById5 = androidx.viewbinding.ViewBindings.findChildViewById(inflate9, R.id.img_old_percent);
                if (findViewById5 != null) {
                    // As in type 7, the root doubles as the clickable option body.
                    RelativeLayout relativeLayout4 = (RelativeLayout) inflate9;
                    i10 = R.id.pro_jok;
                    ProgressView progressView3 = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(inflate9, R.id.pro_jok);
                    if (progressView3 != null) {
                        i10 = R.id.txt_old_percent;
                        TextView textView28 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate9, R.id.txt_old_percent);
                        if (textView28 != null) {
                            i10 = R.id.txt_title;
                            TextView textView29 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate9, R.id.txt_title);
                            if (textView29 != null) {
                                // Reuses DetailBinding with a different set of views than type 1,
                                // so its fields hold different views depending on the type.
                                DetailBinding detailBinding2 = new DetailBinding(relativeLayout4, findViewById5, relativeLayout4,
                                        progressView3, textView28, textView29);
                                return new ButtonViewHolder(detailBinding2);
                            }
                        }
                    }
                }
                // Names the first missing child of the simple vote option layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(i10)));

            }
        }
    }


    /**
     * Stores the activity and creates one empty list. Type 6 gets an empty items list, and every
     * other type gets an empty extraItems list, which suits type 2. Either way, getItemCount can
     * answer 0 before data is loaded.
     */
    public MultiViewAdapter(AppCompatActivity baseActivity, int i) {
        this.viewType = i;
        this.context = baseActivity;
        switch (i) {
            // Type 6 reads items without a null check, so an empty list is prepared here.
            case 6:
                this.items = new ArrayList();
                break;
            // Other types get extraItems instead; type 2 counts and binds from it.
            default:
                this.extraItems = new ArrayList();
                break;
        }
    }

    /**
     * Sets the row list and the extra object in one step. Callers must pass what the chosen type
     * casts them to, for example a View as the extra object for type 7.
     */
    public MultiViewAdapter(AppCompatActivity baseActivity, ArrayList arrayList, Object obj, int i) {
        this.viewType = i;
        this.context = baseActivity;
        this.items = arrayList;
        // Stored without checks; a wrong type only fails later, at count or bind time, with a
        // ClassCastException.
        this.extraItems = obj;
    }



    /**
     * Fixes the type at 0 for plate piece rows. The activity is later used to inflate rows and the
     * list supplies the ProjectPlatePieceModel entries; getItemCount needs this list to be
     * non-null.
     */
    public MultiViewAdapter(Activity context, ArrayList items) {
        this.viewType = 0;
        this.context = context;
        this.items = items;
    }

}
