/*
 * Shows the user's support messages in a list with pull-to-refresh, paging at the list's end, a
 * send button and a new-message sheet. loadSupportList resets pageIndex to 0 and fetches page 0.
 * SupportRefreshListener serves the refresh, the adapter's load-more and the scroll helper, and
 * raises the same field before each further request, so all of them share one page counter.
 * Replies go to ResultHandler with this fragment.
 */
package app.order;

import app.ui.cabinet.ProjectFormFragment;

import app.ui.MultiTypeHolder;
import app.adapter.MultiViewAdapter;
import androidx.fragment.app.Fragment;
import app.callback.CallbackHandler;
import app.paging.EndlessScrollHelper;

import android.preference.PreferenceManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.ArrayList;

import network.ApiClientProvider;

public class SupportFragment extends Fragment {
    public final ArrayList items = new ArrayList();
    public ProjectFormFragment supportSheet;
    public MultiTypeHolder binding;
    public int pageIndex = 0;
    public MultiViewAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CallbackHandler.getFallbackInstance().showSection("ارتباط با پشتیبانی");
        View view = getLayoutInflater().inflate(2131558532, container, false);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
        // id tracks the view being looked up, so a failure names the first one missing.
        int id = 2131362600;
        LinearLayout sendButton = (LinearLayout) ViewBindings.findChildViewById(view, 2131362600);
        if (sendButton != null) {
            id = 2131362880;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362880);
            if (recyclerView != null) {
                // The swipe layout is both the root and primary; onViewCreated treats secondary as
                // the send button and tertiary as the list.
                binding = new MultiTypeHolder(layout, layout, sendButton, recyclerView, 27);
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((SwipeRefreshLayout) binding.primary).setOnRefreshListener(new SupportRefreshListener(this));
        // The list is loaded before the sheet is shown, and the sheet's model is set only after
        // show is called.
        loadSupportList();
        ((LinearLayout) binding.secondary).setOnClickListener(new ViewClickListener(1, this));

        showSupportSheet();
    }

    public final void loadSupportList() {
        pageIndex = 0;
        // A new adapter replaces any earlier one on each call, so rows already shown are dropped
        // and paging starts over.
        adapter = new MultiViewAdapter((androidx.appcompat.app.AppCompatActivity) getActivity(), 6);
        ((RecyclerView) binding.tertiary).setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) binding.tertiary).setAdapter(adapter);
        ((RecyclerView) binding.tertiary).setNestedScrollingEnabled(true);
        adapter.loadMoreListener = new SupportRefreshListener(this);
        // Requests page 0 for the stored user id; later pages come through SupportRefreshListener.
        ApiClientProvider.getApi(requireActivity()).getSupportMessages(CutClickApp.getIntPref(requireActivity(), "user_id"), pageIndex).enqueue(new app.util2.ResultHandler(8, this));
        new EndlessScrollHelper().attach((RecyclerView) binding.tertiary, new SupportRefreshListener(this));

    }

    public final void showSupportSheet() {
        supportSheet = new ProjectFormFragment();

        // "is_support" is true while a support reply is unread (as its writers and the other
        // readers take it); the new-message sheet then stays shut, and the flag is cleared.
        boolean isSupport = PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .getBoolean("is_support", false);
        if (!isSupport)
            supportSheet.show(getParentFragmentManager(), "MainBottomSheetDialog");

        // The flag is cleared whatever its value was, so the next visit opens the sheet unless
        // something sets it again.
        CutClickApp.setBooleanPref(requireActivity(), "is_support", false);

        // The sheet gets the same kind of listener as the list, tied to this fragment.
        supportSheet.model = new SupportRefreshListener(this);
    }

}
