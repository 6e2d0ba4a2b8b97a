package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding shared by three layouts (R8 merged their bindings into one class): the order
 * report list of ReportFragment, the "what's new" dialog of MultiTypeHolder and the project
 * picker dialog of AppVersionHelper.
 */
public final class FragmentReportBinding {
    public final View root;
    public View recyclerView, shimmerLayout;
    public View closeButton, webView;
    public View closeIcon, confirmView;

    public FragmentReportBinding(View root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public FragmentReportBinding(View root, TextView closeButton, ShimmerFrameLayout shimmerLayout, WebView webView) {
        this.root = root;
        this.closeButton = closeButton;
        this.shimmerLayout = shimmerLayout;
        this.webView = webView;
    }

    public FragmentReportBinding(View root, ImageView closeIcon, TextView confirmView, RecyclerView list) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.confirmView = confirmView;
        this.recyclerView = list;
    }
}
