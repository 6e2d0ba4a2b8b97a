/*
 * Lets one object serve as both the support list's load-more listener and its pull-to-refresh
 * listener, each call fetching the next page of support messages for SupportFragment.
 */
package app.order;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbenix.cutclick.Utils.CutClickApp;

import app.paging.LoadMoreListener;
import network.ApiClientProvider;

public final class SupportRefreshListener implements LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final SupportFragment fragment;

    public SupportRefreshListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    /** Loading more at the list's end asks for the next page, as a refresh does. */
    @Override
    public void onLoadMore() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Pre-increment: after loadSupportList has fetched page 0, the first call here asks for
        // page 1.
        int page = ++fragment.pageIndex;
        ApiClientProvider.getApi(fragment.requireActivity()).getSupportMessages(CutClickApp.getIntPref(fragment.requireActivity(), "user_id"), page).enqueue(new app.util2.ResultHandler(8, fragment));
    }
}
