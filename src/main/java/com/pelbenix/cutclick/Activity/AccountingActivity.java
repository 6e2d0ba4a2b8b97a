/*
 * Builds the accounting screen. It inflates the layout, checks that each required child view
 * exists, wraps the root and three of the found views in a CloudProjectBinding, and fills a
 * two-row horizontal grid with a fixed list of ProjectAccountingModel entries. Before the list
 * reaches MultiViewAdapter it is reordered so that size-0 header items come first and the total
 * count is always even. Each of the two image buttons gets an AccountingClickListener built from
 * this activity and a different integer. If any required view is absent, onCreate throws instead
 * of showing the screen.
 */
package com.pelbenix.cutclick.Activity;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiViewAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.binding.cloud.CloudProjectBinding;
import app.util.UiHelper;
import app.tasks.DelayedCallbackTask;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.Model.Accounting.ProjectAccountingModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AccountingActivity extends AppCompatActivity {

    /**
     * The adapter position the grid scrolls to once its adapter is set. Position 0 always holds a
     * size-0 header item, not a project.
     */
    public static final int INITIAL_POSITION = 0;

    /**
     * Null until onCreate assigns it, so any code that reads it must run after that assignment.
     */
    public AccountingActivity context;
    // The same activity that the self-reference above holds once onCreate has run.
    public final AccountingActivity thisActivity = this;

    /**
     * Assigned only after every required view lookup has succeeded; if a lookup fails it stays
     * null.
     */
    public CloudProjectBinding binding;

    //region  ----------- Override Methods -----------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The integers here and below are generated resource ids. The root is inflated with a null
        // parent and attachToRoot false, so it can become the content view itself.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // missingId is moved to each id just before that id is looked up, so when a lookup returns
        // null, the throw at the end names the first missing view. Views that are only compared
        // with null are still mandatory, even though the binding does not keep them.
        int missingId = 2131361906;
        if ((AVLoadingIndicatorView) ViewBindings.findChildViewById(view, 2131361906) != null) {
            missingId = 2131361907;
            if ((AVLoadingIndicatorView) ViewBindings.findChildViewById(view, 2131361907) != null) {
                missingId = 2131361939;
                ImageView firstButton = (ImageView) ViewBindings.findChildViewById(view, 2131361939);
                if (firstButton != null) {
                    missingId = 2131362082;
                    ImageView secondButton = (ImageView) ViewBindings.findChildViewById(view, 2131362082);
                    if (secondButton != null) {
                        missingId = 2131362439;
                        if ((CircleImageView) ViewBindings.findChildViewById(view, 2131362439) != null) {
                            missingId = 2131362774;
                            if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131362774) != null) {
                                missingId = 2131362875;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362875);
                                if (recyclerView != null) {
                                    missingId = 2131363057;
                                    if ((ShadowLayout) ViewBindings.findChildViewById(view, 2131363057) != null) {
                                        missingId = 2131363103;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363103) != null) {
                                            missingId = 2131363264;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363264) != null) {
                                                missingId = 2131363266;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363266) != null) {
                                                    // The inflated root is cast to CoordinatorLayout, so
                                                    // the layout's root element must be one or this line
                                                    // throws ClassCastException.
                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                    this.binding = new CloudProjectBinding(rootLayout, firstButton,
                                                            secondButton, recyclerView);
                                                    // Shows the same root the binding wraps, so
                                                    // binding.root is the view on screen.
                                                    setContentView(rootLayout);

                                                    CutClickApp.applyInsetsListener((CoordinatorLayout) binding.root);

                                                    // Must be set here, because setStatusBarStyle and
                                                    // the adapter and layout manager below all receive
                                                    // context, which is null before this line.
                                                    context = this;

                                                    CutClickApp.setStatusBarStyle(context);

                                                    ((RecyclerView) binding.recyclerView).setNestedScrollingEnabled(false);

                                                    // Twelve entries: the same four projects repeated
                                                    // three times, built in code.
                                                    ArrayList<ProjectAccountingModel> demoList = new ArrayList<>();
                                                    demoList.add(new ProjectAccountingModel(1, 1, 1, "تلال", "ic_project_1.webp"));
                                                    demoList.add(new ProjectAccountingModel(5, 6, 56, "ریانا", "ic_project_2.webp"));
                                                    demoList.add(new ProjectAccountingModel(6, 56, 566, "محرم الحرام", "ic_project_3.webp"));
                                                    demoList.add(new ProjectAccountingModel(62, 536, 5266, "کارما", "ic_project_4.webp"));
                                                    demoList.add(new ProjectAccountingModel(1, 1, 1, "تلال", "ic_project_1.webp"));
                                                    demoList.add(new ProjectAccountingModel(5, 6, 56, "ریانا", "ic_project_2.webp"));
                                                    demoList.add(new ProjectAccountingModel(6, 56, 566, "محرم الحرام", "ic_project_3.webp"));
                                                    demoList.add(new ProjectAccountingModel(62, 536, 5266, "کارما", "ic_project_4.webp"));
                                                    demoList.add(new ProjectAccountingModel(1, 1, 1, "تلال", "ic_project_1.webp"));
                                                    demoList.add(new ProjectAccountingModel(5, 6, 56, "ریانا", "ic_project_2.webp"));
                                                    demoList.add(new ProjectAccountingModel(6, 56, 566, "محرم الحرام", "ic_project_3.webp"));
                                                    demoList.add(new ProjectAccountingModel(62, 536, 5266, "کارما", "ic_project_4.webp"));

                                                    ArrayList<ProjectAccountingModel> finalList = new ArrayList<>();

                                                    // The number of headers depends on parity so that
                                                    // the final size is even. An even n gets two headers
                                                    // (n + 2) and an odd n gets one (n + 1). With twelve
                                                    // entries, finalList starts with two headers.
                                                    if (demoList.size() % 2 == 0) {
                                                        // add two header items of project size (0)
                                                        finalList.add(new ProjectAccountingModel(0));
                                                        finalList.add(new ProjectAccountingModel(0));
                                                    } else {
                                                        // add one header item of project size (0)
                                                        finalList.add(new ProjectAccountingModel(0));
                                                    }
                                                    // move the last item to the front of the projects
                                                    finalList.add(demoList.get(demoList.size() - 1));
                                                    // demoList must hold at least one entry, because
                                                    // get(size - 1) runs unconditionally. Removing the
                                                    // copied last entry stops it from appearing twice.
                                                    // Traced for twelve entries: positions 0–1 are
                                                    // headers, position 2 is old index 11 (62, 536,
                                                    // 5266), and positions 3–13 are old indices 0–10,
                                                    // for 14 items in all.
                                                    demoList.remove(demoList.size() - 1);
                                                    // add projects to list end
                                                    finalList.addAll(demoList);

                                                    // The adapter is given finalList, not demoList, so
                                                    // its positions follow the reordering above.
                                                    MultiViewAdapter multiViewAdapter = new MultiViewAdapter(
                                                            context,
                                                            finalList,
                                                            new DelayedCallbackTask(16, this),
                                                            4);

                                                    // Two spans, orientation 0 (horizontal) and no
                                                    // reverse layout: the grid has two rows and fills
                                                    // each column top to bottom before moving right.
                                                    // Because the item count is even, the last column is
                                                    // never half filled, and with twelve projects the
                                                    // two headers share the first column.
                                                    GridLayoutManager layoutManager = new GridLayoutManager(context, 2, 0, false);

                                                    ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                                                    ((RecyclerView) binding.recyclerView).setAdapter(multiViewAdapter);
                                                    ((RecyclerView) binding.recyclerView).setNestedScrollingEnabled(false);

                                                    RecyclerView projectList = (RecyclerView) binding.recyclerView;
                                                    PlateModel currentPlate = UiHelper.plateModel;
                                                    // Starts the grid at INITIAL_POSITION, the column
                                                    // holding the header items.
                                                    projectList.scrollToPosition(INITIAL_POSITION);
                                                    ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);

                                                    ((ImageView) binding.firstButton).setOnClickListener(new AccountingClickListener(this, 0));
                                                    ((ImageView) binding.secondButton).setOnClickListener(new AccountingClickListener(this, 1));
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
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails onCreate at once with a NullPointerException that names the missing view, rather
        // than carrying on with binding left null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // endregion

}
