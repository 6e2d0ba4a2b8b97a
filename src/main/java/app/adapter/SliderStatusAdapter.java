/*
 * Feeds a RecyclerView in one of two fixed modes chosen at construction: type 0 shows slider
 * images, and any other type shows a status timeline. Both modes share one list, cast per row to
 * SliderModel or ProjectStatusModel, and the count is 0 when the list is null. onCreateViewHolder
 * and onBindViewHolder must agree on the holder class for the mode: SliderImageHolder for images,
 * and FooterHolder wrapping an AccountingBinding for timeline rows. Image rows load their picture
 * with Glide and get a click listener. Timeline rows show a title and date and restyle themselves
 * by status_type.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.AccountingBinding;

import com.pelbenix.cutclick.Model.WebService.ProjectStatusModel;
import com.pelbenix.cutclick.Model.WebService.SliderModel;

import java.util.List;

public final class SliderStatusAdapter extends RecyclerView.Adapter {
    /**
     * 0 means slider images and every other value means status rows; the field is final, so the
     * mode never changes for this adapter.
     */
    public final int type;
    public final Activity activity;
    /**
     * Its element type must match the mode, or the per-row casts throw ClassCastException. A null
     * list shows no rows.
     */
    public final List items;

    public SliderStatusAdapter(Activity activity, List items, int type) {
        this.type = type;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both branches give the list size, or 0 for null; only the mode split remains.
        switch (this.type) {
            case 0:
                {
                    List list = this.items;
                    return list != null ? list.size() : 0;
                }
            default:
                {
                    List list = this.items;
                    return list != null ? list.size() : 0;
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int kind = this.type;
        List items = this.items;
        int statusIndex = 1;
        switch (kind) {
            case 0:
                {
                    SliderImageHolder imageHolder = (SliderImageHolder) holder;
                    // position indexes straight into items, so the list must not change size
                    // without the adapter being notified.
                    SliderModel item = (SliderModel) items.get(position);
                    Context context = imageHolder.image.getContext();
                    // Glide.with is given the ImageView's own context, and the result goes into
                    // the reused ImageView.
                    com.bumptech.glide.Glide.with(context).load(item.getImage()).into(imageHolder.image);
                    // The listener is built with this adapter, the fixed code 1 and the bound
                    // item. It is rebuilt on every bind, so a recycled row never keeps an older
                    // item.
                    imageHolder.itemView.setOnClickListener(new AccountingClickListener(this, 1, item));
                    return;
                }
            default:
                {
                    FooterHolder footerHolder = (FooterHolder) holder;
                    ((TextView) footerHolder.binding.titleView).setText(((ProjectStatusModel) items.get(position)).getStatus_title());
                    AccountingBinding binding = footerHolder.binding;
                    TextView dateView = (TextView) binding.dateView;
                    View lastDivider = (View) binding.lastDivider;
                    TextView titleView = (TextView) binding.titleView;
                    ImageView doneIcon = (ImageView) binding.doneIcon;
                    dateView.setText(((ProjectStatusModel) items.get(position)).getCreated_at());
                    // Only the final row shows lastDivider, and setting GONE on the rest clears it
                    // from recycled rows. With 4 items, only position 3 shows it.
                    if (position == items.size() - 1) {
                        lastDivider.setVisibility(View.VISIBLE);
                    } else {
                        lastDivider.setVisibility(View.GONE);
                    }
                    String status_type = ((ProjectStatusModel) items.get(position)).getStatus_type();
                    // status_type must not be null, since a switch on a null String throws
                    // NullPointerException. Matching is exact and case-sensitive, so "Done" falls
                    // to the default.
                    switch (status_type) {
                        case "done":
                            statusIndex = 0;
                            break;
                        case "todo":
                            break;
                        case "doing":
                            statusIndex = 2;
                            break;
                        default:
                            statusIndex = -1;
                            break;
                    }
                    // Colors are read through the activity, not through the row's own context.
                    Context context = this.activity;
                    // 0 and 2 share the same text color, but only 0 shows doneIcon. -1 gets the
                    // same look as 1, so a recycled row never keeps its previous look.
                    switch (statusIndex) {
                        case 0:
                            doneIcon.setVisibility(View.VISIBLE);
                            titleView.setTextColor(context.getResources().getColor(2131100516));
                            break;
                        case 1:
                            doneIcon.setVisibility(View.GONE);
                            titleView.setTextColor(context.getResources().getColor(2131100518));
                            break;
                        case 2:
                            doneIcon.setVisibility(View.GONE);
                            titleView.setTextColor(context.getResources().getColor(2131100516));
                            break;
                        default:
                            doneIcon.setVisibility(View.GONE);
                            titleView.setTextColor(context.getResources().getColor(2131100518));
                            break;
                    }
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                {
                    // Image mode inflates with the activity and looks up the image view once here,
                    // so binds need no lookup.
                    View view = LayoutInflater.from(this.activity).inflate(2131558558, parent, false);
                    SliderImageHolder sliderImageHolder = new SliderImageHolder(view);
                    sliderImageHolder.image = (ImageView) view.findViewById(2131362420);
                    return sliderImageHolder;
                }
            default:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558571, parent, false);
                    // missingId is set to each id just before it is looked up. When a lookup
                    // returns null, the nested ifs fall through and the exception names that first
                    // missing child.
                    int missingId = 2131362241;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362241);
                    if (divider != null) {
                        missingId = 2131362433;
                        ImageView doneIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362433);
                        if (doneIcon != null) {
                            missingId = 2131363119;
                            TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363119);
                            if (dateText != null) {
                                missingId = 2131363249;
                                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363249);
                                if (titleText != null) {
                                    // The layout root must be a LinearLayout, or this cast throws.
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    // The root goes first, then the four children in lookup order.
                                    AccountingBinding binding = new AccountingBinding(linearLayout, divider, doneIcon, dateText, titleText, 18);
                                    return new FooterHolder(binding);
                                }
                            }
                        }
                    }
                    // getResourceName turns the id into its package:type/name form for the
                    // message.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
        }
    }
}
