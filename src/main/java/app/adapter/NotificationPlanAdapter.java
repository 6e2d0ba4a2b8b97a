/*
 * Fills a RecyclerView from one raw list in one of two fixed modes chosen at construction: mode 0
 * shows notification rows, and any other mode shows plan rows. The mode, not the per-item type,
 * drives all three overrides, so one instance never mixes row kinds. onCreateViewHolder inflates
 * the mode's layout, checks each required child view and wraps the views in a binding held by a
 * DetailHolder or a PlanViewHolder. onBindViewHolder casts the holder and the item at that
 * position to the matching types and fills the views. The items and context fields are public and
 * set from outside, and context is read while notification rows are bound.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.AccountingBinding;
import app.binding.detail.DetailBinding;
import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import app.util.UiHelper;
import androidx.viewbinding.ViewBindings;
import com.pelbenix.cutclick.Model.WebService.NotificationModel;
import com.pelbenix.cutclick.Model.WebService.PlanList;

import java.util.ArrayList;

public final class NotificationPlanAdapter extends RecyclerView.Adapter {
    /**
     * Activity passed to the emoji drawable loader when notification rows are bound; the
     * constructor does not set it.
     */
    public AppCompatActivity context;

    /**
     * Shared data list: bind casts each element to NotificationModel in mode 0 and to PlanList
     * otherwise, so the list must hold the type that matches the mode. A null list counts as
     * empty.
     */
    public ArrayList items;

    /**
     * Fixed mode for the whole adapter: 0 for notification rows, any other value for plan rows.
     */
    public final int viewType;

    public NotificationPlanAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list, so the result is items.size(), or 0 when the list is
        // null; for example, three plans give 3 rows.
        ArrayList items;
        switch (viewType) {
            case 0:
                items = this.items;
                return items != null ? items.size() : 0;
            default:
                items = this.items;
                return items != null ? items.size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Branches on the adapter's mode, not on the holder's type, so the holder must be the kind
        // that onCreateViewHolder made in the same mode or the cast fails.
        switch (this.viewType) {
            case 0: {
                DetailHolder holder = (DetailHolder) viewHolder;
                ArrayList notificationList = this.items;
                // Only the first row shows the separator; every other row sets it to GONE, so a
                // recycled holder that was once at position 0 does not keep it.
                if (i == 0) {
                    ((View) holder.binding.separator).setVisibility(View.VISIBLE);
                } else {
                    ((View) holder.binding.separator).setVisibility(View.GONE);
                }
                // The icon is built from the notification's emoji by UiHelper.loadEmojiDrawable,
                // which gets the context field.
                DetailBinding binding = holder.binding;
                ((ImageView) binding.icon)
                        .setImageDrawable(UiHelper.loadEmojiDrawable(
                                context, ((NotificationModel) notificationList.get(i)).getEmoji()
                        )
                        );
                // The project name, date and message text are copied straight from the model
                // getters at this position on every bind.
                TextView projectName = (TextView) binding.initial;
                ImageView statusImage = (ImageView) binding.subtitle;
                projectName.setText(((NotificationModel) notificationList.get(i)).getProject_name());
                ((TextView) binding.date).setText(((NotificationModel) notificationList.get(i)).getCreated_at());
                ((TextView) binding.extra).setText(((NotificationModel) notificationList.get(i)).getMessage());
                // A null status hides the status image with INVISIBLE rather than GONE, so the
                // image still takes its space.
                if (((NotificationModel) notificationList.get(i)).getStatus_id() == null) {
                    statusImage.setVisibility(View.INVISIBLE);
                } else {
                    statusImage.setVisibility(View.VISIBLE);
                    String statusId = ((NotificationModel) notificationList.get(i)).getStatus_id();
                    // "8" keeps the preset index 2
                    int statusIndex = 2;
                    // Maps the status string to an index. A switch on a String compares with
                    // equals, so only exact matches count: "5" gives 1, while an unlisted value
                    // such as "7" gives -1.
                    switch (statusId) {
                        case "4":
                            statusIndex = 0;
                            break;
                        case "5":
                            statusIndex = 1;
                            break;
                        case "8":
                            break;
                        case "10":
                            statusIndex = 3;
                            break;
                        default:
                            statusIndex = -1;
                            break;
                    }

                    // Index -1 sets no resource, so the view's image is cleared.
                    switch (statusIndex) {
                        // Each index sets its own fixed image resource. For example, status "10"
                        // gives index 3 and the fourth resource. The image is set on every bind,
                        // so a recycled row never keeps an old one.
                        case 0:
                            statusImage.setImageResource(2131689476);
                            break;
                        case 1:
                            statusImage.setImageResource(2131689496);
                            break;
                        case 2:
                            statusImage.setImageResource(2131689517);
                            break;
                        case 3:
                            statusImage.setImageResource(2131689492);
                            break;
                        default:
                            statusImage.setImageDrawable(null);
                            break;
                    }
                }
                return;
            }

            default: {
                // Plan rows use the AccountingBinding assigned in onCreateViewHolder. On each bind
                // the badge card gets a new ItemClickListener2 built with this adapter, the
                // current position and 2, so the listener matches the row now shown.
                AccountingBinding views = ((PlanViewHolder) viewHolder).views;
                TextView title = (TextView) views.title;
                View footer = (LinearLayout) views.footer;
                ArrayList planList = this.items;
                // The title, the price with a fixed suffix appended, and the score are copied from
                // the PlanList at this position; for example, price 5000 shows as 5000 followed by
                // a space and the suffix.
                title.setText(((PlanList) planList.get(i)).getTitle());
                ((TextView) views.icon)
                        .setText(
                                ((PlanList) planList.get(i)).getPrice() + " تومان"
                        );
                ((TextView) views.image)
                        .setText(((PlanList) planList.get(i)).getScore());
                // The footer is shown unless the score string is exactly "0": score "0" hides it,
                // and score "12" shows it. Setting both states keeps recycled rows correct.
                if (((PlanList) planList.get(i)).getScore().equals("0")) {
                    footer.setVisibility(View.GONE);
                } else {
                    footer.setVisibility(View.VISIBLE);
                }
                ((CardView) views.badge).setOnClickListener(new ItemClickListener2(
                        this, i, 2
                )
                );
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Inflates the layout for the adapter's mode; the type argument is never read.
        switch (this.viewType) {
            case 0: {
                // id is set before each lookup, so when a required child is missing, id still
                // names that child and the exception below reports it. For example, if the first
                // image is absent, id holds that image's id.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558559, viewGroup, false);
                int id = 2131362241;
                // Some lookups only check that the child exists; those views are not passed to the
                // binding but are still required.
                if (ViewBindings.findChildViewById(inflate, 2131362241) != null) {
                    id = 2131362448;
                    ImageView firstImage = (ImageView) ViewBindings.findChildViewById(inflate, 2131362448);
                    if (firstImage != null) {
                        id = 2131362466;
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(inflate, 2131362466);
                        if (secondImage != null) {
                            id = 2131362527;
                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362527) != null) {
                                id = 2131362613;
                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362613) != null) {
                                    id = 2131362616;
                                    View separator = ViewBindings.findChildViewById(inflate, 2131362616);
                                    if (separator != null) {
                                        id = 2131363110;
                                        TextView firstText = (TextView) ViewBindings.findChildViewById(inflate, 2131363110);
                                        if (firstText != null) {
                                            id = 2131363119;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(inflate, 2131363119);
                                            if (secondText != null) {
                                                id = 2131363259;
                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(inflate, 2131363259);
                                                if (thirdText != null) {
                                                    LinearLayout root = (LinearLayout) inflate;
                                                    // Every required child was found. The root is cast
                                                    // to LinearLayout, the found views are wrapped in a
                                                    // DetailBinding, and the holder is returned with
                                                    // that binding assigned.
                                                    DetailBinding binding = new DetailBinding(root, firstImage,
                                                            secondImage, separator, firstText, secondText, thirdText);
                                                    DetailHolder mainItemHolder = new DetailHolder(root);
                                                    mainItemHolder.binding = binding;
                                                    return mainItemHolder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into its resource name for the exception message.
                String name = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            default: {
                // The plan layout is checked the same way, in a fixed order: card, an image that
                // is only checked, footer, then three text views.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558563, viewGroup, false);
                int id = 2131361944;
                CardView card = (CardView) ViewBindings.findChildViewById(view, 2131361944);
                if (card != null) {
                    id = 2131362243;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362243) != null) {
                        id = 2131362593;
                        LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view, 2131362593);
                        if (footer != null) {
                            id = 2131363220;
                            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363220);
                            if (firstText != null) {
                                id = 2131363236;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363236);
                                if (secondText != null) {
                                    id = 2131363259;
                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131363259);
                                    if (thirdText != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        // The root, card, footer and three text views go into the
                                        // AccountingBinding, and the holder is returned with it
                                        // assigned.
                                        AccountingBinding cardView = new AccountingBinding(root, card, footer,
                                                firstText, secondText, thirdText, 17);
                                        PlanViewHolder planViewHolder = new PlanViewHolder(root);
                                        planViewHolder.views = cardView;
                                        return planViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; the exception names the first missing child
                // through its stored id.
                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }
    }
}
