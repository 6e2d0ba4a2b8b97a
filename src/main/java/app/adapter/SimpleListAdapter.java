/*
 * A RecyclerView adapter for two simple lists, picked by the final type field. Type 0 shows
 * machinery entries with a title and an image loaded through Glide. Other types show factor line
 * items with title, quantity, unit price and total. getItemCount, onCreateViewHolder and
 * onBindViewHolder each switch on type, so the holder made for a type is the one cast back on
 * bind.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiTypeHolder;
import app.binding.cloud.CloudProjectBinding;
import android.view.LayoutInflater;

import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Model.WebService.FactorItem;
import com.pelbenix.cutclick.Model.WebService.MachineryModel;

import java.util.ArrayList;

public final class SimpleListAdapter extends RecyclerView.Adapter {
    /**
     * MachineryModel entries for type 0, or FactorItem rows for other types.
     */
    public ArrayList items;
    // 0 shows machinery items, any other value shows factor items
    public final int type;

    public SimpleListAdapter(int type) {
        this.type = type;
        // Type 1 starts with a null list and every other type with an empty one, so a type 1
        // adapter shows no rows until the owner assigns items.
        switch (type) {
            case 1:
                // the list is assigned later by the owner
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    @Override
    public int getItemCount() {
        // Type 0 reads the size without a null check and relies on the list the constructor made.
        // Other types treat null as no rows.
        switch (type) {
            case 0:
                return this.items.size();
            default:
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (type) {
            case 0:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_machinery, viewGroup, false);
                int missingId = 2131362440;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362440);
                if (imageView != null) {
                    missingId = 2131363153;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363153);
                    if (textView != null) {
                        return new HeaderHolder(new MultiTypeHolder((LinearLayout) view, imageView, textView, 28));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            default:
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_row, viewGroup, false);
                int missingId2 = 2131363229;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363229);
                if (textView2 != null) {
                    missingId2 = 2131363259;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363259);
                    if (textView3 != null) {
                        missingId2 = 2131363265;
                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363265);
                        if (textView4 != null) {
                            missingId2 = 2131363271;
                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363271);
                            if (textView5 != null) {
                                ImageViewHolder imageViewHolder = new ImageViewHolder((LinearLayout) view2);
                                imageViewHolder.binding = new CloudProjectBinding((LinearLayout) view2, textView2, textView3, textView4, textView5);
                                return imageViewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId2)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                HeaderHolder headerHolder = (HeaderHolder) holder;
                MachineryModel machineryModel = (MachineryModel) this.items.get(position);
                MultiTypeHolder multiTypeHolder = headerHolder.binding;
                ((TextView) multiTypeHolder.tertiary).setText(machineryModel.getTitle());
                Context context = ((ImageView) multiTypeHolder.secondary).getContext();
                // Glide is started from the image view's own context and loads whatever getImage
                // returns into that same view.
                com.bumptech.glide.Glide.with(context).load(machineryModel.getImage()).into((ImageView) multiTypeHolder.secondary);
                return;
            default:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // Position indexes straight into items, which must hold FactorItem objects for
                // this branch.
                FactorItem factorItem = (FactorItem) this.items.get(position);
                ((TextView) imageViewHolder.binding.title).setText(factorItem.getTitle());
                // Quantity is shown as given. Unit and total prices arrive as strings and are
                // parsed to int before grouped formatting, so "1250000" shows as 1,250,000 with
                // the default locale's separator. A value that is not a plain integer, or that
                // exceeds Integer.MAX_VALUE, makes parseInt throw NumberFormatException.
                CloudProjectBinding cloudProjectBinding = imageViewHolder.binding;
                ((TextView) cloudProjectBinding.qty).setText(factorItem.getQty());
                ((TextView) cloudProjectBinding.unitPrice).setText(String.format("%,d", Integer.valueOf(Integer.parseInt(factorItem.getUnit_price()))));
                ((TextView) cloudProjectBinding.totalPrice).setText(String.format("%,d", Integer.valueOf(Integer.parseInt(factorItem.getTotal_price()))));
                return;
        }
    }
}
