package holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * View binding of ReviewDialog (the vote question sheet), whose views the dialog sets one by
 * one. The callbacks read the action text as actionText and submitButton, the progress as
 * loadingView, and the rest under the names of the vote response handler.
 */
public final class DialogViewHolder {
    public View root;
    public TextView textAction;
    public LinearLayout layoutSuccess;
    public ShimmerFrameLayout shimmerContainer;
    public RecyclerView reviewRecycler;
    public AVLoadingIndicatorView progressIndicator;
    public TextView textTitle;
    public View actionText, submitButton, loadingView;
    public View contentLayout, shimmerLayout, questionTitle, optionsList;
}
