/*
 * Builds the screen that loads a project plan. onCreateView inflates the layout and binds its
 * child views into a WebViewBinding, then onViewCreated gives the first text a gradient, puts the
 * screen into its loading state, attaches an empty adapter and requests the plan for the stored
 * user. binding is written in onCreateView and read in onViewCreated, which the fragment lifecycle
 * always calls afterwards, so binding is null before the view exists. The response goes to
 * CallbackHandler with 14 and this fragment.
 */
package app.order;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelbenix.cutclick.Utils.CutClickApp;

import androidx.appcompat.app.AppCompatActivity;
import app.adapter.NotificationPlanAdapter;
import androidx.fragment.app.Fragment;
import app.callback.CallbackHandler;
import binding.WebViewBinding;
import network.ApiClientProvider;

import java.util.ArrayList;

public class OrderFragment2 extends Fragment {

    /**
     * Created in onViewCreated with an empty list and the activity as context, then set on the
     * recycler view.
     */
    public NotificationPlanAdapter adapter;
    public WebViewBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation, calling showSection with a title on the fallback instance
        // CallbackHandler returns.
        CallbackHandler.getFallbackInstance().showSection("خرید اشتراک");

        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager attaches the returned root itself.
        View view = getLayoutInflater().inflate(2131558529, container, false);

        // Binds the required child views; a missing one is reported by its resource name.
        int missingId = 2131361969;
        // missingId is set to each view's ID just before that view is looked up, so when a lookup
        // returns null the throw after the nested ifs names exactly that view; e.g. if the card is
        // found but the next layout is not, missingId already holds that layout's ID.
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361969);
        if (cardView != null) {
            missingId = 2131362194;
            // This LinearLayout, like the one checked further down, is only tested for presence
            // and is not stored in the binding.
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362194) != null) {
                missingId = 2131362527;
                LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362527);
                if (contentLayout != null) {
                    missingId = 2131362529;
                    RelativeLayout headerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362529);
                    if (headerLayout != null) {
                        missingId = 2131362575;
                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362575) != null) {
                            missingId = 2131362873;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362873);
                            if (recyclerView != null) {
                                missingId = 2131362948;
                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        2131362948);
                                if (shimmerLayout != null) {
                                    missingId = 2131363094;
                                    TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363094);
                                    if (firstText != null) {
                                        missingId = 2131363114;
                                        TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363114);
                                        if (secondText != null) {
                                            missingId = 2131363120;
                                            TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363120);
                                            if (thirdText != null) {
                                                missingId = 2131363136;
                                                TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363136);
                                                if (fourthText != null) {
                                                    missingId = 2131363151;
                                                    TextView fifthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            2131363151);
                                                    if (fifthText != null) {
                                                        missingId = 2131363202;
                                                        TextView sixthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                2131363202);
                                                        if (sixthText != null) {
                                                            missingId = 2131363221;
                                                            TextView seventhText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    2131363221);
                                                            if (seventhText != null) {
                                                                // The inflated root must be a NestedScrollView, or
                                                                // this cast throws ClassCastException even though
                                                                // every child was found.
                                                                NestedScrollView root = (NestedScrollView) view;
                                                                WebViewBinding viewBinding = new WebViewBinding(0);
                                                                viewBinding.cardView = cardView;
                                                                viewBinding.contentLayout = contentLayout;
                                                                viewBinding.headerLayout = headerLayout;
                                                                viewBinding.recyclerView = recyclerView;
                                                                viewBinding.shimmerLayout = shimmerLayout;
                                                                viewBinding.firstText = firstText;
                                                                viewBinding.secondText = secondText;
                                                                viewBinding.thirdText = thirdText;
                                                                viewBinding.fourthText = fourthText;
                                                                viewBinding.fifthText = fifthText;
                                                                viewBinding.sixthText = sixthText;
                                                                viewBinding.seventhText = seventhText;
                                                                // The same views under the names the plan response handler reads.
                                                                viewBinding.purchaseCard = cardView;
                                                                viewBinding.creditLayout = headerLayout;
                                                                viewBinding.creditText = secondText;
                                                                viewBinding.dayExpireText = thirdText;
                                                                viewBinding.expireDateText = fourthText;
                                                                viewBinding.introduceCreditText = fifthText;
                                                                viewBinding.paymentCreditText = sixthText;
                                                                viewBinding.projectCreditText = seventhText;
                                                                binding = viewBinding;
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
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the ID's
        // package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // ===== Gradient text =====
        int[] colors = new int[]{
                Color.parseColor("#2fd1e2"), // blue
                Color.parseColor("#fe0263"), // red
                Color.parseColor("#feb540")  // orange
        };

        // Stops at 0.8, so the last fifth of each gradient span stays the third color; MIRROR
        // tiling then reflects the colors back beyond the end instead of repeating them.
        float[] positions = new float[]{0f, 0.4f, 0.8f};

        // The gradient runs from (0,0) to (100,5) in the text's own drawing coordinates, so it
        // spans about 100 px along the text with a slight tilt; a glyph about 40 px in falls at
        // the second color.
        LinearGradient gradient = new LinearGradient(
                0, 0,
                100f, 5f,
                colors,
                positions,
                Shader.TileMode.MIRROR
        );

        ((TextView) binding.firstText).getPaint()
                .setShader(gradient);

        // ===== UI Reset =====
        ((LinearLayout) binding.contentLayout).setVisibility(View.GONE);

        ((ShimmerFrameLayout) binding.shimmerLayout).showShimmer(true);
        ((ShimmerFrameLayout) binding.shimmerLayout).setVisibility(View.VISIBLE);

        // The host must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The list and context are set directly before the adapter is attached, so the list is
        // empty rather than null until data is added.
        NotificationPlanAdapter planAdapter = new NotificationPlanAdapter(1);
        planAdapter.items = new ArrayList<>();
        planAdapter.context = activity;
        adapter = planAdapter;

        ((RecyclerView) binding.recyclerView).setLayoutManager(
                new LinearLayoutManager(getActivity())
        );

        ((RecyclerView) binding.recyclerView).setNestedScrollingEnabled(true);

        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        // Requests the plan with the stored user_id and a fixed string; the hidden content and
        // running shimmer set above are not reversed anywhere in this class.
        ApiClientProvider.getApi(
                        requireActivity()
                )
                .getProjectPlan(
                        CutClickApp.getIntPref(
                                getActivity(),
                                "user_id"
                        ),
                        "cutclick"
                )
                .enqueue(new CallbackHandler(14, this));
    }
}
