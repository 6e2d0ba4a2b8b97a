/*
 * Builds the project accounting screen. It inflates the layout, checks that each required child
 * view is present, wraps the root and ten of the found views in a ListItemViews binding, and fills
 * a vertical list of AccountingProjectModel rows through populateList. populateList expands the
 * app bar, picks a short or a long fixed list by filterMode, and installs a new adapter and layout
 * manager on every call. The list also gets an AddButtonScrollListener, and several views get
 * click listeners built from this activity and an integer. The two tab views share one pair of
 * Typeface objects. If any required view is absent, onCreate throws before anything is shown.
 */
package com.pelbenix.cutclick.Activity;

import androidx.viewbinding.ViewBindings;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AccountingAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import app.binding.project.ListItemViews;
import app.ui.cabinet.AccountingClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.Model.Accounting.AccountingProjectModel;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class AccountingProjectActivity extends AppCompatActivity {

    public static final int DEFAULT_TAB = 0;

    //region  ----------- Properties -----------
    public AccountingProjectActivity context;

    // region ----------- Bind UI views -----------
    public ListItemViews binding;

    // endregion

    public int filterMode = 1;

    // endregion

    //region  ----------- Override Methods -----------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent so the root can become the content view itself. The integers
        // here and below are generated resource ids.
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // missingId is moved to each id before that id is looked up, so a null result leaves it
        // naming the first missing view.
        int missingId = 2131361884;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131361884);
        if (appBarLayout != null) {
            // These two loading indicators must exist, but neither is kept in the binding; a
            // lookup that is only compared with null still makes its view mandatory.
            missingId = 2131361906;
            if ((AVLoadingIndicatorView) ViewBindings.findChildViewById(view, 2131361906) != null) {
                missingId = 2131361907;
                if ((AVLoadingIndicatorView) ViewBindings.findChildViewById(view, 2131361907) != null) {
                    missingId = 2131361954;
                    TextView textView1 = (TextView) ViewBindings.findChildViewById(view, 2131361954);
                    if (textView1 != null) {
                        missingId = 2131361966;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131361966);
                        if (textView2 != null) {
                            missingId = 2131361968;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131361968);
                            if (textView3 != null) {
                                missingId = 2131362074;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362074);
                                if (textView4 != null) {
                                    missingId = 2131362110;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362110);
                                    if (textView5 != null) {
                                        missingId = 2131362111;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362111);
                                        if (textView6 != null) {
                                            missingId = 2131362119;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362119);
                                            if (imageView != null) {
                                                missingId = 2131362360;
                                                FloatingActionButton floatingButton = (FloatingActionButton) ViewBindings.findChildViewById(view,
                                                        2131362360);
                                                if (floatingButton != null) {
                                                    missingId = 2131362525;
                                                    if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view,
                                                            2131362525) != null) {
                                                        missingId = 2131362610;
                                                        if ((CardView) ViewBindings.findChildViewById(view, 2131362610)
                                                                != null) {
                                                            missingId = 2131362669;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362669)
                                                                    != null) {
                                                                missingId = 2131362883;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                        2131362883);
                                                                if (recyclerView != null) {
                                                                    missingId = 2131363057;
                                                                    if ((ShadowLayout) ViewBindings.findChildViewById(view,
                                                                            2131363057) != null) {
                                                                        missingId = 2131363263;
                                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                                2131363263) != null) {
                                                                            missingId = 2131363264;
                                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                                    2131363264) != null) {
                                                                                missingId = 2131363266;
                                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                                        2131363266) != null) {
                                                                                    // The layout's root must be a CoordinatorLayout, or
                                                                                    // this cast throws ClassCastException.
                                                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                                                    // Built only after all nineteen lookups succeed.
                                                                                    // Only ten of the found views are passed in, plus
                                                                                    // the root.
                                                                                    this.binding = new ListItemViews(rootLayout,
                                                                                            appBarLayout, textView1, textView2,
                                                                                            textView3, textView4, textView5,
                                                                                            textView6, imageView, floatingButton,
                                                                                            recyclerView);
                                                                                    // Shows the same root the binding wraps.
                                                                                    setContentView(rootLayout);

                                                                                    CutClickApp.applyInsetsListener((CoordinatorLayout) binding.container);

                                                                                    // Set before setStatusBarStyle and populateList,
                                                                                    // both of which receive or read it. populateList
                                                                                    // passes it on to the adapter and the layout
                                                                                    // manager.
                                                                                    context = this;

                                                                                    CutClickApp.setStatusBarStyle(context);

                                                                                    // Must follow the binding and context assignments,
                                                                                    // because populateList reads binding.icon and
                                                                                    // binding.badge and passes context on. filterMode
                                                                                    // starts at 1, so the first list shown is the
                                                                                    // three-row one.
                                                                                    populateList(filterMode);

                                                                                    ((RecyclerView) binding.badge).addOnScrollListener(new AddButtonScrollListener(1, this));

                                                                                    ((ImageView) binding.image).setOnClickListener(new AccountingProjectClickListener(this, 0));
                                                                                    // Four views and the floating button get an
                                                                                    // AccountingProjectClickListener, each with a
                                                                                    // different integer from 0 to 4. The action view
                                                                                    // instead gets an AccountingClickListener built from
                                                                                    // the integer 1 alone, without this activity.
                                                                                    binding.subtitle.setOnClickListener(new AccountingProjectClickListener(this, 1));
                                                                                    ((TextView) binding.detail).setOnClickListener(new AccountingProjectClickListener(this, 2));
                                                                                    ((TextView) binding.extra).setOnClickListener(new AccountingProjectClickListener(this, 3));

                                                                                    ((TextView) binding.action).setOnClickListener(new AccountingClickListener(1));

                                                                                    ((FloatingActionButton) binding.footer).setOnClickListener(new AccountingProjectClickListener(this, 4));

                                                                                    // Both typefaces are loaded once here, and the same
                                                                                    // pair is passed to both tab listeners. The
                                                                                    // listeners differ only in their last integer: 0 for
                                                                                    // binding.price and 1 for binding.title.
                                                                                    Typeface activeFontDetail = ResourcesCompat.getFont(context, R.font.iran_sans_mobile_d);
                                                                                    Typeface inactiveFontDetail = ResourcesCompat.getFont(context, R.font.iran_sans_mobile_l);

                                                                                    binding.price.setOnClickListener(new AccountingProjectTabListener(this, activeFontDetail, inactiveFontDetail, 0));
                                                                                    binding.title.setOnClickListener(new AccountingProjectTabListener(this, activeFontDetail, inactiveFontDetail, 1));
                                                                                    // Returning here keeps the success path away from
                                                                                    // the throw below.
                                                                                    return;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Stops onCreate with a NullPointerException that names the missing view, so the screen
        // never runs with binding left null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // endregion

    //region  ----------- Methods -----------

    public final void populateList(int filterMode) {
        ((AppBarLayout) binding.icon).setExpanded(true);

        // Rebuilt from scratch on each call, so no row from the previous filter survives.
        ArrayList<AccountingProjectModel> demoList = new ArrayList<>();

        // A filterMode of 1 gives three rows; any other value, 0 included, gives the twenty-four
        // rows of the else branch.
        if (filterMode == 1) {
            demoList.add(new AccountingProjectModel(0, 1, "شما  بگردی", "1540"));
            demoList.add(new AccountingProjectModel(0, 1, "تنظیم کنید", "158000"));
            demoList.add(new AccountingProjectModel(0, 1, "بگشماردی", "1111"));
        } else {
            // The long list is two blocks of twelve rows. In both branches the amounts are passed
            // as strings, not numbers.
            demoList.add(new AccountingProjectModel(0, 1, "شما  بگردی", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, " تنظیم کنید", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگشماردی", "2500"));
            demoList.add(new AccountingProjectModel(0, 1, "سند", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگردی", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگشماردی", "2500"));
            demoList.add(new AccountingProjectModel(0, 1, "سند", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگردی", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "تنظیم کنید", "2500"));
            demoList.add(new AccountingProjectModel(0, 1, "سند", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگردی", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگشماردی", "2500"));

            demoList.add(new AccountingProjectModel(0, 1, "شما  بگردی", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, " تنظیم کنید", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگشماردی", "2500"));
            demoList.add(new AccountingProjectModel(0, 1, "سند", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگردی", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگشماردی", "2500"));
            demoList.add(new AccountingProjectModel(0, 1, "تنظیم کنید", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگردی", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "تنظیم کنید", "2500"));
            demoList.add(new AccountingProjectModel(0, 1, "سند", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگردی", "2222"));
            demoList.add(new AccountingProjectModel(0, 1, "بگشماردی", "2500"));
        }

        // Each call installs a new adapter and a new vertical LinearLayoutManager in place of the
        // old ones, so setAdapter replaces all rows at once rather than updating them.
        final AccountingAdapter accountingAdapter = new AccountingAdapter(context, demoList);

        ((RecyclerView) binding.badge).setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ((RecyclerView) binding.badge).setAdapter(accountingAdapter);
    }

    // endregion

}
