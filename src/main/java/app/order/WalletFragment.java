/*
 * Shows a user's wallet: a balance, an income list and an expense list switched by a toggle group,
 * and pay and request actions. onCreateView binds the layout; onViewCreated wires
 * ActionClickListener to the two tab buttons and the pay and request texts, then clicks the income
 * button so income loads first. loadIncome and loadExpense show the loading state for the current
 * page and enqueue the matching request for the stored user id. The static hideLoading and
 * setBalance take the fragment as a parameter and update its views.
 */
package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.ArrayList;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

import app.adapter.AccountingAdapter;
import app.binding.project.ShimmerCardBinding;
import app.callback.CallbackHandler;
import app.dispatch.Dispatcher;
import androidx.fragment.app.Fragment;
import network.ApiClientProvider;

public class WalletFragment extends Fragment {
    /**
     * Null until onCreateView succeeds; ActionClickListener and the static helpers reach views
     * through it, so they must run after that.
     */
    public ShimmerCardBinding binding;
    public final ArrayList incomeItems = new ArrayList<>();
    public final ArrayList expenseItems = new ArrayList<>();
    public AccountingAdapter incomeAdapter;
    public AccountingAdapter expenseAdapter;
    /**
     * One page index shared by both lists: a tab click resets it to 0, each RefreshCallback call
     * adds one, and showLoading and hideLoading branch on whether it is 0.
     */
    public int page = 0;

    /**
     * On the first page the shimmer is stopped and hidden too. Later pages only hide the page
     * loader.
     */
    public static void hideLoading(WalletFragment fragment) {
        // With page 0 this undoes showLoading's first-page branch; with page 2 only pageLoader is
        // hidden, matching what showLoading showed for that page.
        if (fragment.page == 0) {
            ((ShimmerFrameLayout) fragment.binding.shimmer).showShimmer(false);
            ((ShimmerFrameLayout) fragment.binding.shimmer).setVisibility(View.GONE);
            ((AVLoadingIndicatorView) fragment.binding.pageLoader).setVisibility(View.GONE);
            return;
        }
        ((AVLoadingIndicatorView) fragment.binding.pageLoader).setVisibility(View.GONE);
    }

    /**
     * Balances of zero or more are green and negative ones use red_bg. The sign is dropped from
     * the text, so -12345 shows as 12,345 in red under a locale that groups with commas. Math.abs
     * leaves Integer.MIN_VALUE negative, so that one value keeps its minus sign.
     */
    public static void setBalance(WalletFragment fragment, int balance) {
        if (balance >= 0) {
            fragment.binding.balanceText.setTextColor(fragment.requireActivity().getResources().getColor(R.color.green));
        } else {
            fragment.binding.balanceText.setTextColor(fragment.requireActivity().getResources().getColor(R.color.red_bg));
        }
        fragment.binding.balanceText.setText(String.format("%,d", new Object[]{Integer.valueOf(Math.abs(balance))}));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Reports the section title to the shared fallback handler, as ServicesFragment does.
        CallbackHandler.getFallbackInstance().showSection("مدیریت مالی");
        // Inflated with attachToRoot false; the returned root is attached by the fragment
        // machinery.
        View view = getLayoutInflater().inflate(R.layout.wallet, viewGroup, false);
        // Every required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131361901;
        // If firstLoader and firstText are found but firstButton is null, control skips to the
        // throw with missingId holding the button's id.
        AVLoadingIndicatorView firstLoader = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361901);
        if (firstLoader != null) {
            missingId = 2131361987;
            TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361987);
            if (firstText != null) {
                missingId = 2131362012;
                ThemedButton firstButton = (ThemedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362012);
                if (firstButton != null) {
                    missingId = 2131362031;
                    TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362031);
                    if (secondText != null) {
                        missingId = 2131362040;
                        ThemedButton secondButton = (ThemedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362040);
                        if (secondButton != null) {
                            missingId = 2131362504;
                            // These two LinearLayouts are checked for presence only and are not
                            // passed to the binding.
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362504) != null) {
                                missingId = 2131362515;
                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362515) != null) {
                                    missingId = 2131362695;
                                    AVLoadingIndicatorView secondLoader = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            2131362695);
                                    if (secondLoader != null) {
                                        missingId = 2131362869;
                                        RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362869);
                                        if (list != null) {
                                            missingId = 2131362946;
                                            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    2131362946);
                                            if (shimmer != null) {
                                                missingId = 2131363055;
                                                ThemedToggleButtonGroup toggleGroup = (ThemedToggleButtonGroup) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        2131363055);
                                                if (toggleGroup != null) {
                                                    missingId = 2131363097;
                                                    TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            2131363097);
                                                    if (thirdText != null) {
                                                        LinearLayout root;
                                                        // Ten found views plus the root reach the binding;
                                                        // the cast expects the layout's top view to be a
                                                        // LinearLayout, or ClassCastException is thrown.
                                                        binding = new ShimmerCardBinding(root = (LinearLayout) view, firstLoader,
                                                                firstText, firstButton, secondText, secondButton, secondLoader,
                                                                list, shimmer, toggleGroup, thirdText);
                                                        return root;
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
        // Reached only through a failed check; the resource name of the first missing id goes into
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((ThemedButton) this.binding.incomeButton).setOnClickListener(new ActionClickListener(this, 0));
        ((ThemedButton) this.binding.expenseButton).setOnClickListener(new ActionClickListener(this, 1));
        // Type 2 opens the payment sheet, and type 3 on the next line sends the request.
        this.binding.payText.setOnClickListener(new ActionClickListener(this, 2));
        // All listeners are set before the income button's callOnClick below, because callOnClick
        // runs only a listener already registered; that click starts the first income load, and
        // selectButton then marks the same button as chosen in the group.
        this.binding.requestText.setOnClickListener(new ActionClickListener(this, 3));
        ((ThemedButton) this.binding.incomeButton).callOnClick();
        ((ThemedToggleButtonGroup) this.binding.toggleGroup).selectButton(((ThemedButton) this.binding.incomeButton).getId());
    }

    /**
     * page is sent as given, but showLoading reads the field; callers set the field to the same
     * value first, as both ActionClickListener and RefreshCallback do.
     */
    public final void loadIncome(int page) {
        showLoading();
        // The third query argument is the fixed string cutclick; Dispatcher(11, this) receives the
        // fragment for the response.
        ApiClientProvider.getApi(getContext()).getFactors(CutClickApp.getIntPref(requireActivity(), "user_id"), page, "cutclick").enqueue(new Dispatcher(11, this));
    }

    public final void loadExpense(int page) {
        showLoading();
        // Same request shape as loadIncome, but for payments, with CallbackHandler(12, this) as
        // the callback.
        ApiClientProvider.getApi(getContext()).getPayments(CutClickApp.getIntPref(requireActivity(), "user_id"), page, "cutclick").enqueue(new CallbackHandler(12, this));
    }

    /**
     * Only the first page shows the shimmer, and later pages show just the page
     * loader.
     */
    public final void showLoading() {
        // Pairs with hideLoading, which branches on the same test, so whatever this shows is what
        // that hides.
        if (this.page == 0) {
            ((ShimmerFrameLayout) this.binding.shimmer).showShimmer(true);
            ((ShimmerFrameLayout) this.binding.shimmer).setVisibility(View.VISIBLE);
            ((AVLoadingIndicatorView) this.binding.pageLoader).setVisibility(View.VISIBLE);
            return;
        }
        ((AVLoadingIndicatorView) this.binding.pageLoader).setVisibility(View.VISIBLE);
    }
}
