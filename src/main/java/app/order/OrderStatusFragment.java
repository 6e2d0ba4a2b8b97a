package app.order;

import app.adapter.NotificationPlanAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.callback.CallbackHandler;
import app.dispatch.Dispatcher;
import app.dispatch.MultiCallback;
import androidx.fragment.app.Fragment;
import app.paging.EndlessScrollHelper;
import app.tasks.DelayedCallbackTask;
import app.ui.MultiTypeHolder;
import com.pelbenix.cutclick.Utils.CutClickApp;
import network.ApiClientProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

/**
 * Shows the user's orders with paged loading.
 */
public class OrderStatusFragment extends Fragment {

    public NotificationPlanAdapter orderAdapter;
    public MultiTypeHolder binding;
    public final ArrayList orders = new ArrayList<>();
    public int offset = 0;
    public int page = 1;

    /**
     * Ends the loading state after a batch of orders has arrived.
     */
    public static void updateLoadingState(OrderStatusFragment fragment) {
        // The shimmer is visible only after a first-page load, so
        // that load reveals the list and hides the shimmer. Any later page only hides the
        // indicator.
        if (((ShimmerFrameLayout) fragment.binding.secondary).getVisibility() == View.VISIBLE) {
            ((RecyclerView) fragment.binding.tertiary).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) fragment.binding.secondary).hideShimmer();
            ((ShimmerFrameLayout) fragment.binding.secondary).setVisibility(View.GONE);
            return;
        }
        ((AVLoadingIndicatorView) fragment.binding.primary).setVisibility(View.GONE);
    }

    /**
     * Inflates the screen layout and binds its required child views.
     *
     * @param inflater the layout inflater used to create this fragment view
     * @param container the parent that owns the inflated view
     * @return the root view of this screen
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CallbackHandler.getFallbackInstance().showSection("وضعیت سفارشات");
        // The layout root must be a LinearLayout, or the cast when building the binding fails with
        // ClassCastException.
        View view = inflater.inflate(2131558526, container, false);
        // Each required child is looked up in turn; the first missing one is reported by name.
        int missingId = 2131361902;
        AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361902);
        if (loadingIndicator != null) {
            missingId = 2131362241;
            // This child and the two LinearLayouts below must be present, but none of them is kept
            // in the binding.
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362241) != null) {
                missingId = 2131362527;
                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362527) != null) {
                    missingId = 2131362604;
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362604);
                    if (shimmer != null) {
                        missingId = 2131362613;
                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362613) != null) {
                            missingId = 2131362872;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362872);
                            if (recyclerView != null) {
                                LinearLayout root;
                                this.binding = new MultiTypeHolder(root = (LinearLayout) view, loadingIndicator, shimmer, recyclerView, 26);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // missingId always names the first child whose lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requests the order summary, sets up the order list and loads its first page.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // This summary request is independent of order paging and is sent every time initViews
        // runs.
        ApiClientProvider.getApi(getContext()).visitNotification(CutClickApp.getIntPref(getActivity(), "user_id")).enqueue(new MultiCallback(10, this));
        // offset must be 0 before the first loadOrders, so the shimmer path is taken and
        // updateLoadingState later reveals the list.
        this.offset = 0;
        this.page = 1;
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        NotificationPlanAdapter notificationPlanAdapter = new NotificationPlanAdapter(0);
        // The adapter starts empty; pages are added by the response callback.
        notificationPlanAdapter.items = new ArrayList<>();
        notificationPlanAdapter.context = activity;
        this.orderAdapter = notificationPlanAdapter;
        ((RecyclerView) this.binding.tertiary).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) this.binding.tertiary).setAdapter(this.orderAdapter);
        // The first page is requested before endless scrolling is attached, so the helper only
        // ever triggers later pages.
        loadOrders();
        new EndlessScrollHelper().attach((RecyclerView) this.binding.tertiary, new DelayedCallbackTask(13, this));
    }

    /**
     * Requests the next page of orders, showing the shimmer on the first page and the
     * indicator on later ones.
     */
    public final void loadOrders() {
        // An offset of 0 marks the first page: the list is hidden behind the shimmer. Later pages
        // keep the list and show the indicator instead.
        if (this.offset == 0) {
            ((RecyclerView) this.binding.tertiary).setVisibility(View.GONE);
            ((ShimmerFrameLayout) this.binding.secondary).showShimmer(true);
            ((ShimmerFrameLayout) this.binding.secondary).setVisibility(View.VISIBLE);
        } else {
            ((AVLoadingIndicatorView) this.binding.primary).setVisibility(View.VISIBLE);
        }
        // page and offset are sent as they are; nothing in this method changes them.
        ApiClientProvider.getApi(getContext()).getNotifications(CutClickApp.getIntPref(getActivity(), "user_id"), page, offset).enqueue(new Dispatcher(13, this));
    }
}
