/*
 * Handles taps on a submitted-project row according to action. Actions 2 to 5 pass the project id
 * with a code to the adapter's tag as an OrderActionListener. Action 1 requests a form token and
 * hands the reply to ResponseCallback kind 0. Action 6 dials the company phone, and action 0
 * constructs a MultiTypeHolder with the project id. Any other action shows a waiting alert unless
 * optimization is done, in which case it passes code 10 as action 2 does.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tapadoo.alerter.Alerter;
import app.order.OrderActionListener;
import app.ui.MultiTypeHolder;
import app.util.UiHelper;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Utils.CutClickApp;
import network.ApiClientProvider;

import java.util.Objects;

public final class SubmittedProjectClickListener3
implements View.OnClickListener {
    /**
     * Fixed per listener. Values 0 to 6 have their own cases, and anything else reaches default.
     */
    public final int action;
    public final SubmittedProjectsAdapter2 host;
    public final SubmittedProjectModel project;

    public SubmittedProjectClickListener3(
        SubmittedProjectsAdapter2 submittedProjectsAdapter,
        SubmittedProjectModel submittedProjectModel,
        int n) {
        this.action = n;
        this.host = submittedProjectsAdapter;
        this.project = submittedProjectModel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int n = this.action;
        SubmittedProjectModel submittedProjectModel = this.project;
        SubmittedProjectsAdapter2 submittedProjectsAdapter = this.host;
        switch (n) {
            default: {
                // Only an optimize_done value of exactly 1 counts as finished.
                if (submittedProjectModel.getOptimize_done() != 1) {
                    // Optimization still running: show an informational alert
                    Activity activity = submittedProjectsAdapter.activity;
                    PlateModel plateModel = UiHelper.plateModel;
                    // The new alert is kept in UiHelper.alerter, and each later layout lookup
                    // reads it back from there.
                    View layout = (UiHelper.alerter = Alerter.create(activity, 2131558442)).getLayoutContainer();
                    Objects.requireNonNull(layout);
                    // Each lookup in the alert layout is guarded by requireNonNull, which throws
                    // NullPointerException if the container is null.
                    TextView textView = (TextView) layout.findViewById(2131363093);
                    textView.setTextColor(activity.getResources().getColor(2131100525));
                    textView.setText("\u062f\u0631\u062d\u0627\u0644 \u0628\u0647\u06cc\u0646\u0647 \u0633\u0627\u0632\u06cc \u0628\u0631\u0634\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f");
                    View layout2 = UiHelper.alerter.getLayoutContainer();
                    Objects.requireNonNull(layout2);
                    ((CardView) layout2.findViewById(2131362522)).setCardBackgroundColor(Color.parseColor("#37474f"));
                    View layout3 = UiHelper.alerter.getLayoutContainer();
                    Objects.requireNonNull(layout3);
                    ImageView imageView = (ImageView) layout3.findViewById(2131362437);
                    imageView.setImageResource(2131231005);
                    imageView.setColorFilter(activity.getResources().getColor(2131099711));
                    Alerter alert = UiHelper.alerter;
                    // The alert keeps its default duration and tap dismissal; swipe-to-dismiss
                    // stays off.
                    alert.show();
                } else {
                    ((OrderActionListener)submittedProjectsAdapter.tag).onItemAction(submittedProjectModel.getId(), 10);
                }
                return;
            }
            case 6: {
                // A null or empty phone number does nothing. Otherwise ACTION_DIAL opens the
                // dialer with the number filled in, without placing the call.
                if (submittedProjectModel.getCompany_tel() != null && !submittedProjectModel.getCompany_tel().isEmpty()) {
                    submittedProjectsAdapter.activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + submittedProjectModel.getCompany_tel())));
                    return;
                }
                return;
            }
            case 5: {
                ((OrderActionListener)submittedProjectsAdapter.tag).onItemAction(submittedProjectModel.getId(), 0);
                return;
            }
            case 4: {
                ((OrderActionListener)submittedProjectsAdapter.tag).onItemAction(submittedProjectModel.getId(), 1);
                return;
            }
            case 3: {
                ((OrderActionListener)submittedProjectsAdapter.tag).onItemAction(submittedProjectModel.getId(), 2);
                return;
            }
            case 2: {
                ((OrderActionListener)submittedProjectsAdapter.tag).onItemAction(submittedProjectModel.getId(), 10);
                return;
            }
            case 1: {
                // The callback gets the project id as value and this adapter as data, so a
                // successful reply opens the cardex form from the adapter's activity.
                ApiClientProvider.getApi(submittedProjectsAdapter.activity).generateFormToken(CutClickApp.getIntPref(submittedProjectsAdapter.activity, "user_id")).enqueue(new ResponseCallback(submittedProjectModel.getId(), 0, submittedProjectsAdapter));
                return;
            }
            // Case 0 has no body and leaves the switch. Every other case returns first, so only
            // action 0 reaches the construction below.
            case 0: 
        }
        new MultiTypeHolder(submittedProjectsAdapter.activity, submittedProjectModel.getId());
    }
}
