/*
 * A RecyclerView adapter that serves four different lists, chosen once by the final kind field:
 * company prices, factors, payments and accounting project rows. getItemCount, onCreateViewHolder
 * and onBindViewHolder each switch on kind, so one kind value picks a layout, a holder class and a
 * data source together, and any value other than 0, 1 or 2 behaves like kind 3. The untyped fields
 * items and source are read as whatever that kind expects. Kinds 0 and 3 take their rows from
 * items and an activity from source, while kinds 1 and 2 take their rows from source. Until the
 * field a kind reads is assigned, the count is 0 and no rows appear.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import binding.AccountingBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.binding.project.EmptyStateViews;
import app.ui.MultiTypeHolder;

import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Activity.AccountingProjectActivity;
import com.pelbenix.cutclick.Model.Accounting.AccountingProjectModel;
import com.pelbenix.cutclick.Model.WebService.CompanyPrices;
import com.pelbenix.cutclick.Model.WebService.Factor;
import com.pelbenix.cutclick.Model.WebService.PaymentModel;

import java.util.ArrayList;
import java.util.List;

public final class AccountingAdapter extends RecyclerView.Adapter {
    /**
     * Rows for kinds 0 and 3: a List of CompanyPrices for kind 0 and an ArrayList of
     * AccountingProjectModel for kind 3. Null counts as an empty list.
     */
    public Object items;
    // 0: company prices, 1: factors, 2: payments, 3: accounting project rows
    public final int kind;
    /**
     * For kinds 0 and 3, the activity used to resolve row colours. For kinds 1 and 2, the
     * ArrayList of Factor or PaymentModel rows itself.
     */
    public Object source;

    /**
     * Sets only the kind and leaves items and source null, so the item count stays 0 until the
     * owner assigns the field that kind reads.
     */
    public AccountingAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Counts items for kind 0 and the default branch, and source for kinds 1 and 2. Kind 0 casts
     * to List while the others cast to ArrayList, so kinds 1, 2 and 3 need an ArrayList in the
     * field they read.
     */
    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0:
                List list = (List) this.items;
                if (list != null) {
                    return list.size();
                }
                return 0;
            case 1:
                ArrayList arrayList = (ArrayList) this.source;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            case 2:
                ArrayList arrayList2 = (ArrayList) this.source;
                if (arrayList2 != null) {
                    return arrayList2.size();
                }
                return 0;
            default:
                ArrayList arrayList3 = (ArrayList) this.items;
                if (arrayList3 != null) {
                    return arrayList3.size();
                }
                return 0;
        }
    }

    /**
     * Inflates the kind's row layout without attaching it, because RecyclerView attaches rows
     * itself, then looks up each required child in a fixed order. missingId is updated before
     * every lookup, so when one returns null the NullPointerException names the first missing
     * child. The root must be a LinearLayout because it is cast to one.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_company_price, viewGroup, false);
                int missingId = 2131363123;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363123);
                if (textView != null) {
                    missingId = 2131363147;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363147);
                    if (textView2 != null) {
                        missingId = 2131363220;
                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363220);
                        if (textView3 != null) {
                            LinearLayout linearLayout = (LinearLayout) view;
                            CompanyPriceHolder companyPriceHolder = new CompanyPriceHolder(linearLayout);
                            companyPriceHolder.binding = new MultiTypeHolder(linearLayout, textView, textView2, textView3, 29);
                            return companyPriceHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            case 1:
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_accounting, viewGroup, false);
                int missingId2 = 2131361979;
                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131361979);
                if (textView4 != null) {
                    missingId2 = 2131362504;
                    // Some children are only checked for presence and are not passed to the
                    // binding, so the layout must still contain them even though binding never
                    // touches them.
                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131362504)) != null) {
                        missingId2 = 2131362508;
                        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131362508)) != null) {
                            missingId2 = 2131362531;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131362531) != null) {
                                missingId2 = 2131363106;
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363106)) != null) {
                                    missingId2 = 2131363119;
                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363119);
                                    if (textView5 != null) {
                                        missingId2 = 2131363220;
                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363220);
                                        if (textView6 != null) {
                                            missingId2 = 2131363224;
                                            TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363224);
                                            if (textView7 != null) {
                                                missingId2 = 2131363259;
                                                TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363259);
                                                if (textView8 != null) {
                                                    LinearLayout linearLayout2 = (LinearLayout) view2;
                                                    PlateViewHolder plateViewHolder = new PlateViewHolder(linearLayout2);
                                                    plateViewHolder.binding = new AccountingBinding(linearLayout2, textView4, textView5, textView6, textView7, textView8, 16);
                                                    return plateViewHolder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId2)));
            case 2:
                View view3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment, viewGroup, false);
                int missingId3 = 2131361979;
                TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131361979);
                if (textView9 != null) {
                    missingId3 = 2131362504;
                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131362504)) != null) {
                        missingId3 = 2131362508;
                        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131362508)) != null) {
                            missingId3 = 2131362531;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131362531) != null) {
                                missingId3 = 2131362548;
                                LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131362548);
                                if (linearLayout3 != null) {
                                    missingId3 = 2131363101;
                                    TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131363101);
                                    if (textView10 != null) {
                                        missingId3 = 2131363106;
                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131363106)) != null) {
                                            missingId3 = 2131363119;
                                            TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131363119);
                                            if (textView11 != null) {
                                                missingId3 = 2131363149;
                                                TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131363149);
                                                if (textView12 != null) {
                                                    missingId3 = 2131363220;
                                                    TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131363220);
                                                    if (textView13 != null) {
                                                        missingId3 = 2131363224;
                                                        TextView textView14 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131363224);
                                                        if (textView14 != null) {
                                                            missingId3 = 2131363268;
                                                            TextView textView15 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view3, 2131363268);
                                                            if (textView15 != null) {
                                                                LinearLayout linearLayout4 = (LinearLayout) view3;
                                                                PlaceholderViewHolder placeholderViewHolder = new PlaceholderViewHolder(linearLayout4);
                                                                // Only the children kept in local variables reach
                                                                // EmptyStateViews. The presence-only checks above
                                                                // still make creation fail if those other views
                                                                // leave the layout.
                                                                placeholderViewHolder.views = new EmptyStateViews(linearLayout4, textView9, linearLayout3, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                return placeholderViewHolder;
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
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(missingId3)));
            default:
                View view4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_accounting_project, viewGroup, false);
                int missingId4 = 2131361923;
                // This first child is kept as a plain View rather than a TextView, so any view
                // type is accepted for it.
                View divider = androidx.viewbinding.ViewBindings.findChildViewById(view4, 2131361923);
                if (divider != null) {
                    missingId4 = 2131362576;
                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view4, 2131362576)) != null) {
                        missingId4 = 2131363220;
                        TextView textView16 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view4, 2131363220);
                        if (textView16 != null) {
                            missingId4 = 2131363235;
                            TextView textView17 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view4, 2131363235);
                            if (textView17 != null) {
                                missingId4 = 2131363259;
                                TextView textView18 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view4, 2131363259);
                                if (textView18 != null) {
                                    return new LayoutHolder(new AccountingBinding((LinearLayout) view4, divider, textView16, textView17, textView18, 15));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(missingId4)));
        }
    }

    /**
     * Builds a kind 0 adapter over the given company price list. The activity is kept in source so
     * that row colours can be resolved on bind.
     */
    public AccountingAdapter(AppCompatActivity source, List items) {
        this.kind = 0;
        this.source = source;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Builds a kind 3 adapter over the project rows. Unlike the kind 0 constructor, it makes no
     * notify call.
     */
    public AccountingAdapter(AccountingProjectActivity source, ArrayList items) {
        this.kind = 3;
        this.source = source;
        this.items = items;
    }

    /**
     * Casts the holder to the class that onCreateViewHolder made for the same kind, so kind must
     * match between creating and binding. Position indexes straight into the kind's list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                CompanyPriceHolder companyPriceHolder = (CompanyPriceHolder) holder;
                List list = (List) this.items;
                // Odd positions get graylight and even ones bg, so position 0 is bg, 1 is
                // graylight and 2 is bg again. The colour is set on every bind because a recycled
                // row keeps the last colour it had.
                if (position % 2 != 0) {
                    companyPriceHolder.itemView.setBackgroundColor(((AppCompatActivity) this.source).getResources().getColor(R.color.graylight));
                } else {
                    companyPriceHolder.itemView.setBackgroundColor(((AppCompatActivity) this.source).getResources().getColor(R.color.bg));
                }
                // The number shown is position + 1, so the first price reads 1. The title and the
                // price are read from the same list entry.
                MultiTypeHolder multiTypeHolder = companyPriceHolder.binding;
                ((TextView) multiTypeHolder.secondary).setText(String.valueOf(position + 1));
                ((TextView) multiTypeHolder.primary).setText(((CompanyPrices) list.get(position)).getTitle());
                ((TextView) multiTypeHolder.tertiary).setText(((CompanyPrices) list.get(position)).getPrice());
                return;
            case 1:
                PlateViewHolder plateViewHolder = (PlateViewHolder) holder;
                Factor factor = (Factor) ((ArrayList) this.source).get(position);
                ((TextView) plateViewHolder.binding.titleView).setText(factor.getTitle());
                // The holder's views are read from its binding. The details view gets a new
                // AccountingClickListener carrying this factor on every bind, so a recycled row
                // reports the factor it now shows.
                AccountingBinding accountingBinding = plateViewHolder.binding;
                TextView textView = (TextView) accountingBinding.totalView;
                TextView textView2 = (TextView) accountingBinding.projectTitleView;
                textView.setText(factor.getTotal_price());
                ((TextView) accountingBinding.dateView).setText(factor.getCreated_at());
                // The project title line appears only for a non-empty title, after a fixed label
                // prefix. Setting GONE in the else branch matters because a recycled holder may
                // still show the previous row's line. getProject_title must not return null, since
                // isEmpty is called on it.
                if (!factor.getProject_title().isEmpty()) {
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText("سفارش : " + factor.getProject_title());
                } else {
                    textView2.setVisibility(View.GONE);
                }
                ((TextView) accountingBinding.detailsView).setOnClickListener(new AccountingClickListener(this, 0, factor));
                return;
            case 2:
                PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
                // Payment rows come from source, not items. Price, date, info and type are written
                // on every bind, and the type follows a fixed label prefix.
                PaymentModel paymentModel = (PaymentModel) ((ArrayList) this.source).get(position);
                ((TextView) placeholderViewHolder.views.price).setText(paymentModel.getPrice());
                EmptyStateViews emptyStateViews = placeholderViewHolder.views;
                TextView textView3 = (TextView) emptyStateViews.created;
                LinearLayout linearLayout = (LinearLayout) emptyStateViews.factorLayout;
                TextView textView4 = (TextView) emptyStateViews.factorTitle;
                TextView textView5 = emptyStateViews.cheque;
                textView3.setText(paymentModel.getCreated_at());
                ((TextView) emptyStateViews.info).setText(paymentModel.getInfo());
                ((TextView) emptyStateViews.type).setText("نوع : " + paymentModel.getType());
                // The cheque line is shown only for a non-empty cheque number, after a fixed label
                // prefix. getCheque_number must not return null.
                if (!paymentModel.getCheque_number().isEmpty()) {
                    textView5.setVisibility(View.VISIBLE);
                    textView5.setText("شماره چک : " + paymentModel.getCheque_number());
                } else {
                    textView5.setVisibility(View.GONE);
                }
                // The factor block and its title line are toggled by the same test: both are
                // visible for a payment with a titled factor and both are hidden when the title is
                // empty.
                if (paymentModel.getFactor_title().isEmpty()) {
                    linearLayout.setVisibility(View.GONE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                if (!paymentModel.getFactor_title().isEmpty()) {
                    textView4.setVisibility(View.VISIBLE);
                    textView4.setText("فاکتور : " + paymentModel.getFactor_title());
                } else {
                    textView4.setVisibility(View.GONE);
                }
                // The whole row is clickable and hands this payment to ActionClickListener2. A
                // fresh listener is set on each bind so that recycled rows carry the current
                // payment.
                emptyStateViews.root.setOnClickListener(new ActionClickListener2(this, paymentModel));
                return;
            default:
                // Project rows alternate colours the other way round from kind 0: position 0 is
                // graylight and position 1 is bg.
                LayoutHolder layoutHolder = (LayoutHolder) holder;
                Activity activity = (Activity) this.source;
                ArrayList arrayList2 = (ArrayList) this.items;
                if (position % 2 != 0) {
                    layoutHolder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.bg));
                } else {
                    layoutHolder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.graylight));
                }
                // the last row hides its divider
                if (position == arrayList2.size() - 1) {
                    ((View) layoutHolder.binding.dateView).setVisibility(View.GONE);
                } else {
                    ((View) layoutHolder.binding.dateView).setVisibility(View.VISIBLE);
                }
                // As in kind 0, the number column shows position + 1, and the title and price come
                // from the same AccountingProjectModel entry.
                AccountingBinding accountingBinding2 = layoutHolder.binding;
                ((TextView) accountingBinding2.projectTitleView).setText(String.valueOf(position + 1));
                ((TextView) accountingBinding2.titleView).setText(((AccountingProjectModel) arrayList2.get(position)).getTxtTitle());
                ((TextView) accountingBinding2.totalView).setText(((AccountingProjectModel) arrayList2.get(position)).getTxtPrice());
                return;
        }
    }
}
