/*
 * Binds SubmittedProjectModel entries from items into RecyclerView rows in one of two modes fixed
 * at construction: the AppCompatActivity constructor gives full rows with a three-step status
 * track and a set of action buttons, while the no-argument constructor gives compact rows with
 * date, time and two icons. Every override switches on the final viewType field, so
 * onCreateViewHolder inflates and resolves the child views for that mode, onBindViewHolder fills
 * them from the item at the bound position, and onViewAttachedToWindow posts a two-part delayed
 * effect on one chosen row, then clears the marker so it runs once. The stage and
 * pendingAnimPosition fields are read by both binding and attaching, and their roles swap between
 * modes: in full mode stage chooses label sets and pendingAnimPosition marks the row to animate,
 * in compact mode pendingAnimPosition equal to 1 hides the icons and stage marks the row to
 * animate.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.project.ShimmerCardBinding;
import app.binding.project.SubmittedRowBinding;
import android.view.LayoutInflater;
import app.util.UiHelper;

import androidx.viewbinding.ViewBindings;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The raw adapter type means holders are cast to ProjectViewHolder or CompactViewHolder by mode;
 * since viewType never changes after construction, a holder created in one branch is only ever
 * bound and attached in the same branch.
 */
public final class SubmittedProjectsAdapter2 extends RecyclerView.Adapter {

    // 0: full project rows, 1: compact rows
    public final int viewType;

    /**
     * In full mode a value of 1 switches the step labels and the status phrase that marks the
     * first step; the AppCompatActivity constructor sets 2. In compact mode it holds the adapter
     * position whose row gets the attach effect, and -1 means none.
     */
    public int stage;

    public Object tag;

    /**
     * Raw list holding SubmittedProjectModel entries, cast on every read. The no-argument
     * constructor leaves it null, in which case getItemCount reports 0, so nothing is bound until
     * a list is assigned.
     */
    public ArrayList items;
    /**
     * Supplies resources and the emoji drawable context; compact binding casts it to
     * AppCompatActivity.
     */
    public Activity activity;
    /**
     * In full mode it is the layout position to animate on attach, with -1 meaning none, and is
     * reset to -1 after one use. In compact mode the value 1 hides the reply and attach icons; the
     * no-argument constructor leaves it at 0, so they show.
     */
    public int pendingAnimPosition;

    /**
     * Compact mode: items stays null and stage and pendingAnimPosition stay 0 until the caller
     * sets them, so with stage at 0 the row at position 0 gets the attach effect the first time it
     * attaches.
     */
    public SubmittedProjectsAdapter2() {
        super();
        this.viewType = 1;
    }

    /**
     * Both modes return the size of items, or 0 when it is null.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                ArrayList list = this.items;
                if (list != null) {
                    return list.size();
                }
                return 0;
            }
            default: {
                ArrayList list = this.items;
                return list != null ? list.size() : 0;
            }
        }
    }

    /**
     * Rebuilds every mode-specific view state on each call, because RecyclerView reuses holders
     * and any visibility or text left unset would carry over from the row previously shown in that
     * holder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0: {
                ProjectViewHolder viewHolder = (ProjectViewHolder) holder;
                Context ctx = this.activity;
                final ArrayList items = this.items;
                // The position must index into items; the list is read again by position below
                // rather than reusing item, so both refer to the same entry only while the list is
                // unchanged during binding.
                SubmittedProjectModel item = (SubmittedProjectModel) items.get(position);
                // The title ends with the id in parentheses, for example a title "Door" with id 42
                // shows "Door (42)".
                viewHolder.binding.titleText.setText(item.getTitle() + " (" + item.getId() + ")");
                SubmittedRowBinding rowBinding = viewHolder.binding;
                // A fixed prefix string followed by the company name; a null company name appends
                // the text "null".
                rowBinding.companyText.setText(new StringBuilder("\u062a\u0648\u0633\u0637 : ").append(item.getCompany_name()));
                rowBinding.submitDateText.setText(item.getSubmit_date());
                CircleImageView emojiImageView = rowBinding.emojiImage;
                // A null emoji hides the image view with GONE so it takes no space; otherwise the
                // helper turns the emoji value into a drawable using the activity as context.
                if (item.getEmoji() != null) {
                    emojiImageView.setVisibility(View.VISIBLE);
                    emojiImageView.setImageDrawable(UiHelper.loadEmojiDrawable(ctx, item.getEmoji()));
                } else {
                    emojiImageView.setVisibility(View.GONE);
                }
                // All eight controls get their own listener instance carrying this adapter, the
                // row's item and a distinct index from 0 to 7, so one listener class serves every
                // control and tells them apart by that index.
                rowBinding.firstActionButton.setOnClickListener(new SubmittedProjectClickListener3(this, item, 0));
                rowBinding.secondActionButton.setOnClickListener(new SubmittedProjectClickListener3(this, item, 1));
                rowBinding.thirdActionButton.setOnClickListener(new SubmittedProjectClickListener3(this, item, 2));
                rowBinding.fourthActionButton.setOnClickListener(new SubmittedProjectClickListener3(this, item, 3));
                rowBinding.inProductionButton.setOnClickListener(new SubmittedProjectClickListener3(this, item, 4));
                rowBinding.editButton.setOnClickListener(new SubmittedProjectClickListener3(this, item, 5));
                rowBinding.calculatingButton.setOnClickListener(new SubmittedProjectClickListener3(this, item, 6));
                rowBinding.firstStepLabel.setOnClickListener(new SubmittedProjectClickListener3(this, item, 7));
                // Read once so the label choice and the status-phrase choice below agree for the
                // whole binding.
                int currentStage = this.stage;
                // Stage 1 sets two two-line labels and leaves the first label's text independent
                // of the optimize flag; any other stage sets a fixed second label and picks the
                // first label by whether getOptimize_done equals 1.
                if (currentStage == 1) {
                    rowBinding.firstStepLabel.setText("\u062a\u0627\u0645\u06cc\u0646\n\u0645\u0635\u0627\u0644\u062d");
                    rowBinding.secondStepLabel.setText("\u067e\u06cc\u0634\n\u0641\u0627\u06a9\u062a\u0648\u0631");
                } else {
                    rowBinding.secondStepLabel.setText("\u062a\u0648\u0644\u06cc\u062f");
                    if (((SubmittedProjectModel) items.get(position)).getOptimize_done() == 1) {
                        rowBinding.firstStepLabel.setText("\u0646\u0642\u0634\u0647\u200c \u0628\u0631\u0634");
                    } else {
                        rowBinding.firstStepLabel.setText("\u0646\u0642\u0634\u0647 \u200c\u0628\u0631\u0634");
                    }
                }
                // The phrase that means the row is at the first step depends on stage: with stage
                // 1 one phrase is searched for in the status title, otherwise another. The
                // branches are checked in order, so a title containing more than one phrase takes
                // the first that matches, and a title matching none leaves the step icons, colours
                // and button visibilities as a previous binding left them on the reused view. A
                // null status title throws here.
                if (currentStage == 1
                        ? ((SubmittedProjectModel) items.get(position)).getStatus_title()
                        .contains("\u062a\u0627\u0645\u06cc\u0646 \u0645\u0635\u0627\u0644\u062d")
                        : ((SubmittedProjectModel) items.get(position)).getStatus_title()
                        .contains("\u062f\u0631 \u062d\u0627\u0644 \u0645\u062d\u0627\u0633\u0628\u0647")) {
                    // The first step's icon resource depends on whether optimization is done,
                    // while its colour filter below does not.
                    if (((SubmittedProjectModel) items.get(position)).getOptimize_done() == 1) {
                        rowBinding.firstStepIcon.setImageResource(2131689492);
                    } else {
                        rowBinding.firstStepIcon.setImageResource(2131231005);
                    }

                    // The first step gets its own colour pair, and the second and third steps
                    // share one drawable and one colour, so only the first step stands out from
                    // the two after it.
                    rowBinding.firstStepIcon.setColorFilter(ctx.getResources().getColor(2131099732));
                    rowBinding.firstStepLabel.setTextColor(ctx.getResources().getColor(2131100525));
                    rowBinding.secondStepIcon.setImageDrawable(ctx.getResources().getDrawable(2131231001));
                    rowBinding.secondStepIcon.setColorFilter(ctx.getResources().getColor(2131099800));
                    rowBinding.secondStepLabel.setTextColor(ctx.getResources().getColor(2131099800));
                    rowBinding.thirdStepIcon.setImageDrawable(ctx.getResources().getDrawable(2131231001));
                    rowBinding.thirdStepIcon.setColorFilter(ctx.getResources().getColor(2131099800));
                    rowBinding.thirdStepLabel.setTextColor(ctx.getResources().getColor(2131099800));
                    // At stage 1 the first action button replaces the calculating button. At other
                    // stages it is the reverse. The in-production button is always hidden in
                    // this branch.
                    if (currentStage == 1) {
                        rowBinding.calculatingButton.setVisibility(View.GONE);
                        rowBinding.firstActionButton.setVisibility(View.VISIBLE);
                    } else {
                        rowBinding.calculatingButton.setVisibility(View.VISIBLE);
                        rowBinding.firstActionButton.setVisibility(View.GONE);
                    }

                    // Every other action button is hidden here, leaving at most the calculating or
                    // first action button plus the edit button.
                    rowBinding.fourthActionButton.setVisibility(View.GONE);
                    rowBinding.thirdActionButton.setVisibility(View.GONE);
                    rowBinding.secondActionButton.setVisibility(View.GONE);
                    rowBinding.inProductionButton.setVisibility(View.GONE);
                    // The edit button appears only when the item's isIs_edit flag is true.
                    if (((SubmittedProjectModel) items.get(position)).isIs_edit()) {
                        rowBinding.editButton.setVisibility(View.VISIBLE);
                    } else {
                        rowBinding.editButton.setVisibility(View.GONE);
                    }
                } else if (((SubmittedProjectModel) items.get(position)).getStatus_title()
                        .contains("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0648\u0644\u06cc\u062f")) {
                    rowBinding.firstStepIcon.setImageResource(2131689492);
                    rowBinding.firstStepIcon.setColorFilter(ctx.getResources().getColor(2131099713));
                    rowBinding.firstStepLabel.setTextColor(ctx.getResources().getColor(2131100525));
                    rowBinding.secondStepIcon.setImageResource(2131689488);
                    rowBinding.secondStepIcon.setColorFilter(ctx.getResources().getColor(2131099732));
                    rowBinding.secondStepLabel.setTextColor(ctx.getResources().getColor(2131099732));
                    rowBinding.thirdStepIcon.setImageDrawable(ctx.getResources().getDrawable(2131231001));
                    rowBinding.thirdStepIcon.setColorFilter(ctx.getResources().getColor(2131099800));
                    rowBinding.thirdStepLabel.setTextColor(ctx.getResources().getColor(2131099800));
                    // The calculating button is hidden in this branch whatever the stage.
                    rowBinding.calculatingButton.setVisibility(View.GONE);
                    // Stage 1 leaves only the first action button visible; other stages show the
                    // in-production button and, when isIs_edit is true, the edit button.
                    if (currentStage == 1) {
                        rowBinding.fourthActionButton.setVisibility(View.GONE);
                        rowBinding.firstActionButton.setVisibility(View.VISIBLE);
                        rowBinding.thirdActionButton.setVisibility(View.GONE);
                        rowBinding.secondActionButton.setVisibility(View.GONE);
                        rowBinding.editButton.setVisibility(View.GONE);
                        rowBinding.inProductionButton.setVisibility(View.GONE);
                    } else {
                        rowBinding.fourthActionButton.setVisibility(View.GONE);
                        rowBinding.firstActionButton.setVisibility(View.GONE);
                        rowBinding.thirdActionButton.setVisibility(View.GONE);
                        rowBinding.secondActionButton.setVisibility(View.GONE);
                        rowBinding.inProductionButton.setVisibility(View.VISIBLE);
                        if (((SubmittedProjectModel) items.get(position)).isIs_edit()) {
                            rowBinding.editButton.setVisibility(View.VISIBLE);
                        } else {
                            rowBinding.editButton.setVisibility(View.GONE);
                        }
                    }
                } else if (((SubmittedProjectModel) items.get(position)).getStatus_title()
                        .contains("\u0622\u0645\u0627\u062f\u0647 \u062a\u062d\u0648\u06cc\u0644")) {
                    rowBinding.firstStepIcon.setImageResource(2131689492);
                    rowBinding.firstStepIcon.setColorFilter(ctx.getResources().getColor(2131099713));
                    rowBinding.firstStepLabel.setTextColor(ctx.getResources().getColor(2131100525));
                    rowBinding.secondStepIcon.setImageResource(2131689492);
                    rowBinding.secondStepIcon.setColorFilter(ctx.getResources().getColor(2131099713));
                    rowBinding.secondStepLabel.setTextColor(ctx.getResources().getColor(2131099713));
                    rowBinding.thirdStepIcon.setImageResource(2131689488);
                    rowBinding.thirdStepIcon.setColorFilter(ctx.getResources().getColor(2131099732));
                    rowBinding.thirdStepLabel.setTextColor(ctx.getResources().getColor(2131099732));
                    rowBinding.fourthActionButton.setVisibility(View.GONE);
                    rowBinding.thirdActionButton.setVisibility(View.GONE);
                    rowBinding.secondActionButton.setVisibility(View.GONE);
                    rowBinding.editButton.setVisibility(View.GONE);
                    rowBinding.firstActionButton.setVisibility(View.GONE);
                    rowBinding.inProductionButton.setVisibility(View.GONE);
                    rowBinding.calculatingButton.setVisibility(View.GONE);
                }

                // Only the last row shows the bottom spacer; for example with 5 items only
                // position 4 shows it, and every other row hides it explicitly because the holder
                // may have shown it before.
                if (position == items.size() - 1) {
                    rowBinding.bottomSpacer.setVisibility(View.VISIBLE);
                } else {
                    rowBinding.bottomSpacer.setVisibility(View.GONE);
                }

                // The edit title shows only when getIs_edited equals exactly 1; otherwise the text
                // is cleared as well as hidden so no stale title remains on the reused view.
                if (((SubmittedProjectModel) items.get(position)).getIs_edited() == 1) {
                    rowBinding.editTitleText.setText(((SubmittedProjectModel) items.get(position)).getEdit_title());
                    rowBinding.editTitleText.setVisibility(View.VISIBLE);
                } else {
                    rowBinding.editTitleText.setText("");
                    rowBinding.editTitleText.setVisibility(View.GONE);
                }

                // A null exit code hides its whole container; any non-null value, even an empty
                // string, shows the container with that text.
                if (((SubmittedProjectModel) items.get(position)).getExit_code() == null) {
                    rowBinding.exitCodeContainer.setVisibility(View.GONE);
                } else {
                    rowBinding.exitCodeContainer.setVisibility(View.VISIBLE);
                    rowBinding.exitCodeText.setText(((SubmittedProjectModel) items.get(position)).getExit_code());
                }
                break;
            }
            default: {
                // Compact rows read pendingAnimPosition as a flag: exactly 1 hides the reply and
                // attach icons, any other value shows them.
                CompactViewHolder compactHolder = (CompactViewHolder) holder;
                ArrayList data = this.items;
                if (this.pendingAnimPosition == 1) {
                    ShimmerCardBinding cb = compactHolder.binding;
                    ImageView iconReply = (ImageView) cb.replyIcon;
                    iconReply.setVisibility(View.GONE);
                    ImageView attach = (ImageView) cb.attachIcon;
                    attach.setVisibility(View.GONE);
                } else {
                    ShimmerCardBinding cb = compactHolder.binding;
                    ImageView iconReply = (ImageView) cb.replyIcon;
                    iconReply.setVisibility(View.VISIBLE);
                    ImageView attach = (ImageView) cb.attachIcon;
                    attach.setVisibility(View.VISIBLE);
                }

                // Fetched after the icon toggle, so the icon state does not depend on the item.
                SubmittedProjectModel item = (SubmittedProjectModel) data.get(position);
                ShimmerCardBinding cb = compactHolder.binding;
                // Same "title (id)" format as the full rows, built in one StringBuilder.
                cb.titleText.setText(new StringBuilder().append(item.getTitle()).append(" (").append(item.getId()).append(")"));
                TextView companyText = cb.companyText;
                View overflow = (ImageView) cb.overflowIcon;
                View bottomSpacer = cb.bottomSpacer;
                CircleImageView emojiImageView = (CircleImageView) cb.emojiImage;
                companyText.setText(new StringBuilder("\u062a\u0648\u0633\u0637 : ").append(item.getCompany_name()));
                // The submit date is split on single spaces and its first token goes to the date
                // text, so a null date throws here and a date with no space throws on the time
                // lookup below.
                cb.dateText.setText(item.getSubmit_date().split(" ")[0]);
                TextView timeText = (TextView) cb.timeText;
                String submitDate = item.getSubmit_date();
                // When the whole date string contains a certain phrase, the time text joins the
                // second and third tokens, otherwise it takes only the second; for a date "A B C"
                // that gives "B C" or "B". That phrase case needs at least three tokens, or the
                // third lookup throws an index error.
                timeText.setText(submitDate.contains("\u0633\u0647 \u0634\u0646\u0628\u0647")
                        ? submitDate.split(" ")[1] + " " + submitDate.split(" ")[2] : submitDate.split(" ")[1]);

                if (item.getEmoji() != null) {
                    emojiImageView.setVisibility(View.VISIBLE);
                    // The activity is cast to AppCompatActivity, so a compact adapter needs its
                    // activity set to an AppCompatActivity before binding. A null activity reaches the
                    // helper as null.
                    emojiImageView.setImageDrawable(UiHelper.loadEmojiDrawable((AppCompatActivity) this.activity, item.getEmoji()));
                } else {
                    emojiImageView.setVisibility(View.GONE);
                }

                // Only the last row in data shows the spacer, as in full mode.
                if (position == (data.size() - 1)) {
                    bottomSpacer.setVisibility(View.VISIBLE);
                } else {
                    bottomSpacer.setVisibility(View.GONE);
                }

                // Status id "1" gives the overflow icon listener index 0 and any other id index 1,
                // so the listener can act differently; a null status id throws here.
                if (item.getStatus_id().equals("1")) {
                    overflow.setOnClickListener(new SubmittedProjectClickListener4(this, item, 0));
                } else {
                    overflow.setOnClickListener(new SubmittedProjectClickListener4(this, item, 1));
                }

                ((ImageView) cb.attachIcon).setOnClickListener(new SubmittedProjectClickListener4(this, item, 2));
                ((ImageView) cb.replyIcon).setOnClickListener(new SubmittedProjectClickListener4(this, item, 3));
                break;
            }
        }
    }

    /**
     * The viewType parameter is ignored; the mode comes from the field, so every holder this
     * adapter creates has the same shape.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                // Inflated without attaching to parent, as RecyclerView requires; parent still
                // supplies layout params.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558556, parent, false);
                // Each lookup first stores its id here, so when a child is absent the chain stops
                // with this variable holding the id of the first missing view, and the exception
                // below can name it.
                int missingId = 2131361950;
                TextView calculatingButton = (TextView) ViewBindings.findChildViewById(itemView, 2131361950);
                if (calculatingButton != null) {
                    missingId = 2131361970;
                    TextView thirdActionButton = (TextView) ViewBindings.findChildViewById(itemView, 2131361970);
                    if (thirdActionButton != null) {
                        missingId = 2131361989;
                        TextView editButton = (TextView) ViewBindings.findChildViewById(itemView, 2131361989);
                        if (editButton != null) {
                            missingId = 2131362011;
                            TextView secondActionButton = (TextView) ViewBindings.findChildViewById(itemView, 2131362011);
                            if (secondActionButton != null) {
                                missingId = 2131362050;
                                TextView fourthActionButton = (TextView) ViewBindings.findChildViewById(itemView, 2131362050);
                                if (fourthActionButton != null) {
                                    missingId = 2131362051;
                                    TextView inProductionButton = (TextView) ViewBindings.findChildViewById(itemView, 2131362051);
                                    if (inProductionButton != null) {
                                        missingId = 2131362126;
                                        TextView firstActionButton = (TextView) ViewBindings.findChildViewById(itemView, 2131362126);
                                        if (firstActionButton != null) {
                                            missingId = 2131362426;
                                            ImageView secondStepIcon = (ImageView) ViewBindings.findChildViewById(itemView, 2131362426);
                                            if (secondStepIcon != null) {
                                                missingId = 2131362430;
                                                ImageView thirdStepIcon = (ImageView) ViewBindings.findChildViewById(itemView, 2131362430);
                                                if (thirdStepIcon != null) {
                                                    missingId = 2131362441;
                                                    ImageView firstStepIcon = (ImageView) ViewBindings.findChildViewById(itemView, 2131362441);
                                                    if (firstStepIcon != null) {
                                                        missingId = 2131362448;
                                                        CircleImageView emoji = (CircleImageView) ViewBindings.findChildViewById(itemView, 2131362448);
                                                        if (emoji != null) {
                                                            missingId = 2131362504;
                                                            LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131362504);
                                                            if (statusLayout != null) {
                                                                missingId = 2131362531;
                                                                View bottomSpacer = ViewBindings.findChildViewById(itemView, 2131362531);
                                                                if (bottomSpacer != null) {
                                                                    missingId = 2131362547;
                                                                    LinearLayout exitCodeContainer = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131362547);
                                                                    if (exitCodeContainer != null) {
                                                                        missingId = 2131362668;
                                                                        TextView editTitleText = (TextView) ViewBindings.findChildViewById(itemView, 2131362668);
                                                                        if (editTitleText != null) {
                                                                            missingId = 2131363100;
                                                                            TextView secondStepLabel = (TextView) ViewBindings.findChildViewById(itemView, 2131363100);
                                                                            if (secondStepLabel != null) {
                                                                                missingId = 2131363107;
                                                                                TextView thirdStepLabel = (TextView) ViewBindings.findChildViewById(itemView, 2131363107);
                                                                                if (thirdStepLabel != null) {
                                                                                    missingId = 2131363135;
                                                                                    TextView exitCodeText = (TextView) ViewBindings.findChildViewById(itemView, 2131363135);
                                                                                    if (exitCodeText != null) {
                                                                                        missingId = 2131363154;
                                                                                        TextView firstStepLabel = (TextView) ViewBindings.findChildViewById(itemView, 2131363154);
                                                                                        if (firstStepLabel != null) {
                                                                                            missingId = 2131363222;
                                                                                            TextView companyText = (TextView) ViewBindings.findChildViewById(itemView, 2131363222);
                                                                                            if (companyText != null) {
                                                                                                missingId = 2131363224;
                                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(itemView, 2131363224);
                                                                                                if (titleText != null) {
                                                                                                    missingId = 2131363253;
                                                                                                    TextView submitDateText = (TextView) ViewBindings.findChildViewById(itemView, 2131363253);
                                                                                                    if (submitDateText != null) {
                                                                                                        // The layout root must be a LinearLayout; any other
                                                                                                        // root makes this cast throw a ClassCastException.
                                                                                                        LinearLayout rootLayout = (LinearLayout) itemView;
                                                                                                        SubmittedRowBinding bindingx = new SubmittedRowBinding(
                                                                                                                rootLayout,
                                                                                                                calculatingButton,
                                                                                                                thirdActionButton,
                                                                                                                editButton,
                                                                                                                secondActionButton,
                                                                                                                fourthActionButton,
                                                                                                                inProductionButton,
                                                                                                                firstActionButton,
                                                                                                                secondStepIcon,
                                                                                                                thirdStepIcon,
                                                                                                                firstStepIcon,
                                                                                                                emoji,
                                                                                                                statusLayout,
                                                                                                                bottomSpacer,
                                                                                                                exitCodeContainer,
                                                                                                                editTitleText,
                                                                                                                secondStepLabel,
                                                                                                                thirdStepLabel,
                                                                                                                exitCodeText,
                                                                                                                firstStepLabel,
                                                                                                                companyText,
                                                                                                                titleText,
                                                                                                                submitDateText
                                                                                                        );
                                                                                                        // The binding is assigned after construction, so the
                                                                                                        // holder's binding field is only set once creation
                                                                                                        // succeeds; binding code reads it without checking
                                                                                                        // for null.
                                                                                                        ProjectViewHolder projectHolder = new ProjectViewHolder(rootLayout);
                                                                                                        projectHolder.binding = bindingx;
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
                // Reached only when some lookup returned null; getResourceName turns the stored id
                // into its resource name for the message, and the exception aborts holder
                // creation.
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                // Compact rows inflate a different layout and resolve ten children plus the root;
                // some ids are shared with the full layout but are looked up in this layout.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558574, parent, false);
                // Same first-missing-id tracking as the full branch.
                int missingId = 2131361951;
                ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361951);
                if (firstIcon != null) {
                    missingId = 2131361967;
                    ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361967);
                    if (secondIcon != null) {
                        missingId = 2131362126;
                        ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362126);
                        if (thirdIcon != null) {
                            missingId = 2131362448;
                            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(view, 2131362448);
                            if (avatar != null) {
                                missingId = 2131362504;
                                LinearLayout statusContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131362504);
                                if (statusContainer != null) {
                                    missingId = 2131362531;
                                    View separator = ViewBindings.findChildViewById(view, 2131362531);
                                    if (separator != null) {
                                        missingId = 2131363222;
                                        TextView companyText = (TextView) ViewBindings.findChildViewById(view, 2131363222);
                                        if (companyText != null) {
                                            missingId = 2131363224;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363224);
                                            if (titleText != null) {
                                                missingId = 2131363253;
                                                TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131363253);
                                                if (dateText != null) {
                                                    missingId = 2131363254;
                                                    TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131363254);
                                                    if (timeText != null) {
                                                        // The compact layout root must also be a
                                                        // LinearLayout, or this cast throws.
                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                        ShimmerCardBinding bindingz = new ShimmerCardBinding(
                                                                rootLayout,
                                                                firstIcon,
                                                                secondIcon,
                                                                thirdIcon,
                                                                avatar,
                                                                statusContainer,
                                                                separator,
                                                                companyText,
                                                                titleText,
                                                                dateText,
                                                                timeText
                                                        );
                                                        // As in the full branch, the binding is set right
                                                        // after the holder is built and before it is
                                                        // returned.
                                                        CompactViewHolder compactHolder = new CompactViewHolder(rootLayout);
                                                        compactHolder.binding = bindingz;
                                                        return compactHolder;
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
                // Names the first compact child that was not found, then aborts holder creation.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * Posts two delayed tasks on the marked row, with delays 400 and 600 and distinguished by
     * index 0 and 1, then clears the marker to -1 so later attaches, such as scrolling the row
     * back in, do not repeat the effect.
     */
    @Override
    public final void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0: {
                ProjectViewHolder h = (ProjectViewHolder) holder;
                // The superclass call runs before the check in both modes.
                super.onViewAttachedToWindow(h);
                if (pendingAnimPosition != -1) {
                    // Full mode matches on layout position, which reflects pending layout changes;
                    // compact mode below matches on absolute adapter position.
                    if (h.getLayoutPosition() == pendingAnimPosition) {
                        CutClickApp.postDelayed2(400, new PressStateListener2(h, 0));
                        CutClickApp.postDelayed2((long) 600, new PressStateListener2(h, 1));
                        pendingAnimPosition = -1;
                    }
                }
                break;
            }
            default: {
                CompactViewHolder compactHolder = (CompactViewHolder) holder;
                super.onViewAttachedToWindow(compactHolder);
                // Compact mode keys the effect on stage rather than pendingAnimPosition, and with
                // the no-argument constructor's stage of 0 the first row qualifies unless stage is
                // changed first.
                if (this.stage != -1) {
                    if (compactHolder.getAbsoluteAdapterPosition() == this.stage) {
                        CutClickApp.postDelayed2(400, new PressStateListener4(compactHolder, 0));
                        CutClickApp.postDelayed2((long) 600, new PressStateListener4(compactHolder, 1));

                        // Cleared after the first match so the effect fires once per assignment of
                        // stage.
                        this.stage = -1;
                    }
                }
                break;
            }
        }
    }

    /**
     * Full mode: starts with an empty list, no row marked for the attach effect and stage 2, which
     * selects the non-1 label set and status phrase in binding.
     */
    public SubmittedProjectsAdapter2(AppCompatActivity activity) {
        super();
        this.viewType = 0;
        this.items = new ArrayList();
        this.pendingAnimPosition = -1;
        this.stage = 2;
        this.activity = activity;
    }
}
