/*
 * Shows a user's submitted orders under four step buttons, loads order lists and details over the
 * network, and renders plate cutting layouts into a multi-page PDF. onCreateView looks up every
 * required view and builds the binding that all other methods read. onViewCreated then opens the
 * two local stores, fills the section header, wires the step buttons and calls showStepFromArgs,
 * which clicks one of those buttons. Network replies go to callback and listener objects that are
 * built with this fragment and an integer code. fetchOrderDetail creates the progressDialog that
 * loadProject attaches its request to, and loadProject stores the title that generatePdf uses for
 * the folder and page footer.
 */
package app.order;

import app.adapter.SubmittedProjectsAdapter;
import app.adapter.SubmittedProjectsAdapter2;
import app.binding.project.FragmentOrderBinding;
import app.callback.CallbackHandler;
import app.dispatch.Dispatcher;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.AlertDialogHelper;
import app.util.UiHelper;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.HandlerThread;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.CustomView.CenterLayoutManager;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import androidx.core.content.ContextCompat;
import app.cutting.layout.CutGroup;
import app.cutting.layout.CutLine;
import app.cutting.model.CutPiece;
import network.ApiClient;
import network.ApiClientProvider;
import app.binding.cloud.CloudProjectBinding;
import androidx.fragment.app.Fragment;
import app.paging.EndlessScrollHelper;
import java.nio.file.Files;
import progress.ProgressDialog;

public class OrderFragment extends Fragment {

    /**
     * Set only in onCreateView; every other method reads views through it, so none may run before
     * the view is created.
     */
    public FragmentOrderBinding binding;
    public ProjectDatabase dbHelper;
    /**
     * Only one of these adapters is attached at a time: setupRecycler picks it from orderType,
     * pageMode and currentStep, and addPlates appends to stepAdapter.
     */
    public SubmittedProjectsAdapter legacyAdapter;
    public SubmittedProjectsAdapter2 stepAdapter;
    public SubmittedProjectsAdapter2 planAdapter;
    public HandlerThread handlerThread;
    /**
     * Created by fetchOrderDetail; loadProject writes its cancelAction, so it must exist before
     * loadProject runs.
     */
    public ProgressDialog progressDialog;
    /**
     * Trimmed project title set by loadProject; generatePdf uses it as the folder name and in each
     * page footer.
     */
    public String projectTitle;
    /**
     * Read by generatePdf to find the plate's type and thickness for the footer.
     */
    public LocalDbHelper plateStore;
    public final ArrayList prjs;
    /**
     * Fixed step numbers 1, 2 and 3, set in the constructor.
     */
    public final int stepOne;
    public final int stepTwo;
    public final int stepThree;
    /**
     * Taken from the "step" argument in onViewCreated, or 0 when absent; setupRecycler gives step
     * 0 the legacy adapter.
     */
    public int currentStep;
    /**
     * Chooses the loading view: 0 makes fetchStepCounts show the shimmer, any other value the
     * spinning indicator; hideDetailPanel hides whichever is visible.
     */
    public int viewMode;
    /**
     * Passed to fetchStepCounts as the plate round and copied into the plan adapter's
     * pendingAnimPosition.
     */
    public int pageMode;
    /**
     * Set to 2 by the constructor; setupRecycler and onViewCreated branch on its value.
     */
    public final int orderType;
    public final int maxSize;
    /**
     * Kept so onDestroyView can tell whether the dispatcher still holds this fragment's listener.
     */
    private OrderActionListener dispatcherListener;

    /**
     * Gives the final fields their fixed values and starts on step 0, shimmer loading and page
     * mode 1.
     */
    public OrderFragment() {
        prjs = new ArrayList<>();
        stepOne = 1;
        stepTwo = 2;
        stepThree = 3;
        currentStep = 0;
        viewMode = 0;
        pageMode = 1;
        orderType = 2;
        maxSize = 200;
    }

    /**
     * Stores the trimmed title, asks the server for the project's detail at stepValue for the
     * current user, and hands the running request to the dialog. progressDialog must already be
     * non-null, as fetchOrderDetail leaves it; otherwise the last statement throws
     * NullPointerException after the request is already queued.
     */
    public static void loadProject(OrderFragment fragment, CloudProjectDetail project, int stepValue) {

        fragment.projectTitle = project.getTitle().trim();

        // The user id comes from a stored integer preference and is sent with the project id and
        // step.
        Call request = ApiClient.getService(fragment.requireActivity()).getProjectDetail(CutClickApp.getIntPref(fragment.requireActivity(), "user_id"), project.getId(), stepValue, "cutclick");

        // enqueue returns at once; ProjectCallbacks gets the fragment, project and step to handle
        // the reply later.
        request.enqueue(new ProjectCallbacks(fragment, project, stepValue, 3));

        // The same Call that was queued is wrapped in CallCancelListener and stored as the
        // dialog's cancel action.
        fragment.progressDialog.cancelAction = new CallCancelListener(request, 1);

    }

    /**
     * Hides whichever loading view fetchStepCounts showed: when the shimmer is visible it is
     * stopped, hidden and the method returns with the indicator untouched; otherwise only the
     * indicator is hidden.
     */
    public static void hideDetailPanel(OrderFragment fragment) {

        if (fragment.binding.shimmerView.getVisibility() == View.VISIBLE) {

            fragment.binding.shimmerView.hideShimmer();
            fragment.binding.shimmerView.setVisibility(View.GONE);
            return;

        }

        fragment.binding.loadingIndicator.setVisibility(View.GONE);

    }

    /**
     * Resets to the shimmer view, starts the first request and attaches the adapter that matches
     * orderType, pageMode and currentStep. Retrofit delivers enqueue callbacks on Android's main
     * thread, where this method runs, so the adapter chosen below is attached before the reply can
     * be handled.
     */
    public static void setupRecycler(OrderFragment fragment) {

        fragment.viewMode = 0;

        fragment.fetchStepCounts(fragment.pageMode, 0);

        fragment.binding.recycler.setLayoutManager(new CenterLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL));

        if (fragment.orderType == 1) {

            // Page modes 1 and 2 get a fresh plan adapter that starts empty with stage -1 and
            // keeps the page mode as its pending animation position; other modes get a step
            // adapter.
            if (fragment.pageMode == 1 || fragment.pageMode == 2) {

                SubmittedProjectsAdapter2 adapter = new SubmittedProjectsAdapter2();
                adapter.items = new ArrayList<>();
                adapter.stage = -1;
                adapter.activity = fragment.getActivity();
                adapter.pendingAnimPosition = fragment.pageMode;
                fragment.planAdapter = adapter;

                fragment.binding.recycler.setAdapter(adapter);

                fragment.planAdapter.tag = new OrderActionListener(fragment, 0);

            } else {

                fragment.stepAdapter = new SubmittedProjectsAdapter2((AppCompatActivity) fragment.getActivity());

                fragment.binding.recycler.setAdapter(fragment.stepAdapter);

            }

        } else {

            // Step 0 gets the legacy adapter, starting empty with panel type -1; any other step
            // gets a step adapter. On this path addPlates can use stepAdapter only when
            // currentStep was not 0.
            if (fragment.currentStep == 0) {

                SubmittedProjectsAdapter adapter = new SubmittedProjectsAdapter();
                adapter.items = new ArrayList<>();
                adapter.panelType = -1;
                adapter.activity = fragment.getActivity();
                fragment.legacyAdapter = adapter;

                fragment.binding.recycler.setAdapter(adapter);

            } else {

                fragment.stepAdapter = new SubmittedProjectsAdapter2((AppCompatActivity) fragment.getActivity());

                fragment.binding.recycler.setAdapter(fragment.stepAdapter);

            }

        }

        // The scroll helper is attached to the recycler with listener code 1, after the adapter is
        // in place.
        new EndlessScrollHelper().attach(fragment.binding.recycler, new OrderActionListener(fragment, 1));

    }

    /**
     * Returns the largest width × height among highlighted pieces, or 0 when none is highlighted
     * or the group is empty. Example: highlighted 10 × 20 and 30 × 5 plus an unhighlighted 50 × 50
     * give max(200, 150) = 200.
     */
    public static float maxArea(CutGroup group) {

        float area = 0;

        for (int i = 0; i < group.pieces.size(); i++)

            if (group.pieces.get(i).highlighted && group.pieces.get(i).width * group.pieces.get(i).height > area)

                area = group.pieces.get(i).width * group.pieces.get(i).height;

        return area;

    }

    /**
     * Packs the step, project id and scroll flag into the arguments bundle, which Android keeps
     * when the fragment is re-created; onViewCreated and showStepFromArgs read "step", where 0 or
     * absent means the zero step.
     */
    public static OrderFragment newInstance(int step, int projectId, boolean scrollToProject) {

        OrderFragment fragment = new OrderFragment();

        Bundle args = new Bundle();

        args.putInt("step", step);
        args.putInt("project_id", projectId);
        args.putBoolean("scroll_to_project", scrollToProject);

        fragment.setArguments(args);

        return fragment;

    }

    /**
     * Rounds to two decimals: it scales by 100, rounds to the nearest whole number with ties going
     * up, and scales back. Example: 3.14159 → 314.159 → 314 → 3.14. The result is a double, so a
     * whole value prints with one decimal, 40 becoming "40.0" in the PDF labels.
     */
    public static double roundTwo(double d) {

        double e = Math.pow(10, 2);

        return Math.round(d * e) / e;
    }

    /**
     * Inflates the layout without attaching it, then checks each required child in turn and builds
     * the binding only when all are found. Before each lookup missingId is set to that view's id,
     * so a null result falls through all the nested ifs to the exception that names the first
     * missing view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // Publishes a fixed section title; updateStepBadges sends the same text again.
        CallbackHandler.getFallbackInstance().showSection("\u067e\u06cc\u06af\u06cc\u0631\u06cc \u0633\u0641\u0627\u0631\u0634\u0627\u062a");

        View view = layoutInflater.inflate(2131558530, viewGroup, false);

        // id of the view being looked up, reported if it is missing
        int missingId = 2131361904;
        AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361904);
        if (loadingIndicator != null) {
            missingId = 2131361943;
            ShadowLayout stepOneShadow = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361943);
            if (stepOneShadow != null) {
                missingId = 2131361947;
                RelativeLayout stepOneBtn = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361947);
                if (stepOneBtn != null) {
                    missingId = 2131361948;
                    ShadowLayout stepZeroShadow = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361948);
                    if (stepZeroShadow != null) {
                        missingId = 2131362027;
                        RelativeLayout stepZeroBtn = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362027);
                        if (stepZeroBtn != null) {
                            missingId = 2131362028;
                            ShadowLayout stepTwoShadow = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362028);
                            if (stepTwoShadow != null) {
                                missingId = 2131362107;
                                RelativeLayout stepTwoBtn = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362107);
                                if (stepTwoBtn != null) {
                                    missingId = 2131362108;
                                    RelativeLayout stepThreeBtn = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362108);
                                    if (stepThreeBtn != null) {
                                        missingId = 2131362127;
                                        ShadowLayout stepThreeShadow = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362127);
                                        if (stepThreeShadow != null) {
                                            missingId = 2131362427;
                                            ImageView sectionIconTop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362427);
                                            if (sectionIconTop != null) {
                                                missingId = 2131362443;
                                                ImageView sectionIconLeft = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362443);
                                                if (sectionIconLeft != null) {
                                                    missingId = 2131362448;
                                                    // This view and the LinearLayout below are only
                                                    // checked for presence; neither is passed to the
                                                    // binding.
                                                    if ((CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362448) != null) {
                                                        missingId = 2131362468;
                                                        ImageView sectionIconPrimary = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362468);
                                                        if (sectionIconPrimary != null) {
                                                            missingId = 2131362469;
                                                            ImageView sectionIconSecondary = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362469);
                                                            if (sectionIconSecondary != null) {
                                                                missingId = 2131362504;
                                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362504) != null) {
                                                                    missingId = 2131362558;
                                                                    RelativeLayout sectionLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362558);
                                                                    if (sectionLayout != null) {
                                                                        missingId = 2131362565;
                                                                        View cloudView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362565);
                                                                        if (cloudView != null) {
                                                                            // The included cloud layout gets its own binding,
                                                                            // which showEmptyState uses for its panel and three
                                                                            // buttons.
                                                                            CloudProjectBinding cloudBinding = CloudProjectBinding.bind(cloudView);
                                                                            missingId = 2131362875;
                                                                            RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362875);
                                                                            if (recycler != null) {
                                                                                missingId = 2131362949;
                                                                                ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362949);
                                                                                if (shimmerView != null) {
                                                                                    missingId = 2131363058;
                                                                                    AppBarLayout appBarOrder = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363058);
                                                                                    if (appBarOrder != null) {
                                                                                        missingId = 2131363109;
                                                                                        TextView stepZeroTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363109);
                                                                                        if (stepZeroTxt != null) {
                                                                                            missingId = 2131363112;
                                                                                            TextView stepOneTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363112);
                                                                                            if (stepOneTxt != null) {
                                                                                                missingId = 2131363113;
                                                                                                TextView stepTwoTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363113);
                                                                                                if (stepTwoTxt != null) {
                                                                                                    missingId = 2131363162;
                                                                                                    TextView stepThreeTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363162);
                                                                                                    if (stepThreeTxt != null) {
                                                                                                        missingId = 2131363250;
                                                                                                        TextView sectionTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363250);
                                                                                                        if (sectionTitle != null) {
                                                                                                            missingId = 2131363251;
                                                                                                            TextView sectionSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363251);
                                                                                                            if (sectionSubtitle != null) {
                                                                                                                // The layout root must be a CoordinatorLayout, or
                                                                                                                // this cast throws ClassCastException.
                                                                                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                                // Argument order must match FragmentOrderBinding's
                                                                                                                // constructor; several parameters share a type, so a
                                                                                                                // swap would still compile and bind the wrong view.
                                                                                                                binding = new FragmentOrderBinding(root, loadingIndicator, stepOneShadow, stepOneBtn, stepZeroShadow, stepZeroBtn, stepTwoShadow, stepTwoBtn, stepThreeBtn, stepThreeShadow, sectionIconTop, sectionIconLeft, sectionIconPrimary, sectionIconSecondary, sectionLayout, cloudBinding, recycler, shimmerView, appBarOrder, stepZeroTxt, stepOneTxt, stepTwoTxt, stepThreeTxt, sectionTitle, sectionSubtitle);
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

        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Opens the local stores, reads the starting step, fills the header for the order type, wires
     * the four step buttons and only then selects a step, so the selected button already has its
     * handler.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        dbHelper = new ProjectDatabase(getActivity());
        plateStore = new LocalDbHelper(requireActivity());

        // A missing bundle, a missing key and an explicit 0 all give step 0, since Bundle.getInt
        // returns 0 for an absent key.
        if (getArguments() != null && getArguments().getInt("step") != 0)
            currentStep = getArguments().getInt("step");
        else
            currentStep = 0;

        // orderType 2 gets one pair of icons and texts for the two header sections, any other
        // value a second pair.
        if (orderType == 2) {

            binding.sectionIconPrimary.setImageResource(2131689517);
            binding.sectionTitle.setText("\u062f\u0631\u062d\u0627\u0644 \u062a\u0648\u0644\u06cc\u062f");
            binding.sectionIconSecondary.setImageResource(2131689496);
            binding.sectionSubtitle.setText("\u0622\u0645\u0627\u062f\u0647 \u062a\u062d\u0648\u06cc\u0644");

        } else {

            binding.sectionIconPrimary.setImageResource(2131689493);
            binding.sectionTitle.setText("\u062a\u0627\u06cc\u06cc\u062f \u06cc\u0627 \u0644\u063a\u0648");
            binding.sectionIconSecondary.setImageResource(2131231112);
            binding.sectionSubtitle.setText("\u067e\u06cc\u06af\u06cc\u0631\u06cc");

        }

        // Either fetches the user first or goes straight to the badges; see refreshProfile.
        refreshProfile();

        // Handler codes 3 to 6 go to the zero, one, two and three step buttons in that order.
        binding.stepZeroBtn.setOnClickListener(new ClickHandler(this, 3));
        binding.stepOneBtn.setOnClickListener(new ClickHandler(this, 4));
        binding.stepTwoBtn.setOnClickListener(new ClickHandler(this, 5));
        binding.stepThreeBtn.setOnClickListener(new ClickHandler(this, 6));

        // Must follow the listener setup above, since it works through callOnClick, which does
        // nothing when no listener is set.
        showStepFromArgs();

        // The dispatcher holds a single listener, so this replaces any earlier one, including one
        // registered by another instance of this fragment.
        dispatcherListener = new OrderActionListener(this, 6);
        Dispatcher.getInstance().listener = dispatcherListener;

    }

    /**
     * Clears the dispatcher only while it still holds this fragment's listener, so a listener that
     * a newer fragment registered is left in place.
     */
    @Override
    public void onDestroyView() {

        if (Dispatcher.getInstance().listener == dispatcherListener)
            Dispatcher.getInstance().listener = null;

        super.onDestroyView();

    }

    /**
     * When online and the cached user has no mobile number, the user is fetched again and
     * ServerResponseCallback gets the reply; otherwise the badges are drawn from the cached user.
     * UiHelper.user must be non-null, as its getters are called on both paths.
     */
    public final void refreshProfile() {

        if (CutClickApp.isNetworkAvailable(requireActivity()) && UiHelper.user.getMobile() ==  null) {

            ApiClientProvider.getApi(requireActivity()).getUser(CutClickApp.getIntPref(requireActivity(), "user_id")).enqueue(new ServerResponseCallback(this, 0));

        } else
            updateStepBadges();

    }

    /**
     * Online, it shows the list area and clicks the button for the "step" argument: 1, 2 and 3
     * click the one, two and three buttons, and a missing or 0 step clicks the zero button. Any
     * other non-zero value, such as 4, clicks nothing and leaves the shimmer running. Offline,
     * only the empty-state panel is shown.
     */
    public final void showStepFromArgs() {

        if (CutClickApp.isNetworkAvailable(requireActivity())) {

            showEmptyState(false);

            if (getArguments() != null && getArguments().getInt("step") != 0) {

                if (getArguments().getInt("step") == 2) {

                    binding.stepTwoBtn.callOnClick();

                } else if (getArguments().getInt("step") == 3) {

                    binding.stepThreeBtn.callOnClick();

                } else if (getArguments().getInt("step") == 0) {

                    binding.stepZeroBtn.callOnClick();

                } else if (getArguments().getInt("step") == 1)
                    binding.stepOneBtn.callOnClick();


            } else
                binding.stepZeroBtn.callOnClick();

        } else
            showEmptyState(true);

    }

    /**
     * Draws one PDF page per group, with each piece as a filled rectangle labelled with its size,
     * the cut lines on top, a footer and the sheet border, and writes the document to a file named
     * after the plate in the project's folder. Coordinates are used as they are, in PDF points,
     * with no scaling. projectTitle must be set and the plate must be in plateStore; write errors
     * are only logged.
     */
    public final void generatePdf(final int w, final int h, ProjectPlateSendData plateData, List groups) {

        // groups without the flag come first, flagged groups after them
        ArrayList<CutGroup> flagged = new ArrayList<>();

        // Two passes keep the input order within each part: [A done, B, C done] becomes [B, A, C].
        // The list holds every group despite its name.
        for (CutGroup group : (List<CutGroup>) groups)

            if (!group.done)

                flagged.add(group);

        for (CutGroup group : (List<CutGroup>) groups)

            if (group.done)

                flagged.add(group);

        // The folder path is built from projectTitle, so loadProject must have run first.
        File dir = new File(CutClickApp.getCuttingMapsPath(projectTitle));

        if (!dir.exists()) {

            // On API 26 and later a failure to create the folder throws, wrapped as
            // RuntimeException; on older versions a false result from mkdirs is not acted on, and
            // the later write then fails with an IOException that is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                try {

                    Files.createDirectories(dir.toPath(), new FileAttribute[0]);

                } catch (IOException e) {

                    throw new RuntimeException(e);

                }

            } else if (dir.mkdirs())

                Log.i("VVVV", "createCutClickDir");

        }

        // Extra page height below the drawing for the footer, whose baseline sits at h + 15.
        final int cvnOrG = 40;

        int pageW;

        pageW = w;

        int pageH = h + cvnOrG;

        // Small sheets get 190 points of padding on each axis: w = 100, h = 100 gives pageH 140,
        // so the page is 290 × 290. Otherwise only h = 122, where pageH is 162, changes, to 192;
        // every other size keeps w × (h + 40).
        if (w < 180 && pageH < 180) {

            pageW = w + 70 + 120;

            pageH = h + 70 + 120;

        } else if (pageH == 162) pageH = h + 70;

        PdfDocument document = new PdfDocument();

        for (int i = 0; i < flagged.size(); i++) {

            // Page numbers start at 1; the page stays open until finishPage below, and PdfDocument
            // allows only one open page at a time.
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(pageW, pageH, i + 1).create());

            Canvas canvas = page.getCanvas();
            // One Paint per page, recoloured for each piece and then for each line.
            Paint paint = new Paint();

            for (CutPiece piece : flagged.get(i).pieces) {

                RectF rect;
                float drawing_width = piece.width;
                float drawing_height = piece.height;
                float x = (float) piece.x;
                float y = (float) piece.y;
                rect = new RectF();
                rect.left = x;
                rect.top = y;
                rect.right = x + drawing_width;
                rect.bottom = y + drawing_height;

                // Highlighted pieces and the others get two different colour resources.
                if (piece.highlighted)

                    paint.setColor(requireActivity().getResources().getColor(2131099800));

                else

                    paint.setColor(requireActivity().getResources().getColor(2131100525));

                canvas.drawRect(rect, paint);

                // A fresh centred text paint per piece; the size set by the branches below is also
                // used for the four edge texts that follow.
                TextPaint textPaint = new TextPaint();
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(requireActivity().getResources().getColor(2131099690));
                textPaint.setLinearText(true);

                // Wide pieces size the text by height, square pieces by height with smaller steps,
                // and tall pieces by width with rotated text. Example: a 40 × 12 piece is wide
                // with height in (10, 15], so the size is 1.8; a 12 × 40 piece is tall with width
                // in (10, 15], so the size is 2.
                if (piece.width > piece.height) {

                    if (piece.height <= 5) {

                        textPaint.setTextSize(1);

                    } else if (piece.height <= 10) {

                        textPaint.setTextSize(1.4f);

                    } else if (piece.height <= 15) {

                        textPaint.setTextSize(1.8f);

                    } else if (piece.height <= 20) {

                        textPaint.setTextSize(2.2f);

                    } else if (piece.height <= 25) {

                        textPaint.setTextSize(2.6f);

                    } else if (piece.height <= 30) {

                        textPaint.setTextSize(3);

                    } else {

                        textPaint.setTextSize(4.5f);

                    }

                    // A non-empty label must contain "-": the part before it goes on a second line
                    // in brackets and the part after it follows the size. With no "-", index 1
                    // throws ArrayIndexOutOfBoundsException; parts after the second are not drawn.
                    // Example: "A-3" on a 40 × 12 piece draws "40.0 * 12.0 = 3" with "(A)" one
                    // text height lower.
                    if (piece.label != null && !piece.label.isEmpty()) {

                        String labelOne = piece.label.split("-")[0];
                        String labelTwo = piece.label.split("-")[1];

                        // Text is centred horizontally on the piece, with its baseline at the
                        // piece's vertical centre.
                        canvas.drawText(OrderFragment.roundTwo(piece.width) + " * " + roundTwo(piece.height) + " = " + labelTwo, (float) (piece.width / 2) + x, ((float) (piece.height / 2)) + y, textPaint);
                        canvas.drawText("(" + labelOne + ")", x + (float) (piece.width / 2), y + (float) (piece.height / 2) + textPaint.getTextSize(), textPaint);

                    } else {

                        canvas.drawText(OrderFragment.roundTwo(piece.width) + " * " + roundTwo(piece.height), (float) (piece.width / 2) + x, ((float) (piece.height / 2)) + y, textPaint);

                    }

                } else {

                    if (piece.width == piece.height) {

                        if (piece.height <= 5) {

                            textPaint.setTextSize(0.5f);

                        } else if (piece.height <= 10) {

                            textPaint.setTextSize(1);

                        } else if (piece.height <= 15) {

                            textPaint.setTextSize(1.5f);

                        } else if (piece.height <= 20) {

                            textPaint.setTextSize(2);

                        } else if (piece.height <= 25) {

                            textPaint.setTextSize(2.5f);

                        } else if (piece.height <= 30) {

                            textPaint.setTextSize(3);

                        } else {
                            textPaint.setTextSize(3.5f);
                        }

                        // Square pieces use the same label layout as wide ones, only with the
                        // smaller text sizes above.
                        if (piece.label != null && !piece.label.isEmpty()) {

                            String labelOne = piece.label.split("-")[0];
                            String labelTwo = piece.label.split("-")[1];

                            canvas.drawText(OrderFragment.roundTwo(piece.width) + " * " + roundTwo(piece.height) + " = " + labelTwo, (float) (piece.width / 2) + x, ((float) (piece.height / 2)) + y, textPaint);
                            canvas.drawText("(" + labelOne + ")", x + (float) (piece.width / 2), y + (float) (piece.height / 2) + textPaint.getTextSize(), textPaint);

                        } else {

                            canvas.drawText(OrderFragment.roundTwo(piece.width) + " * " + roundTwo(piece.height), (float) (piece.width / 2) + x, ((float) (piece.height / 2)) + y, textPaint);

                        }


                    } else {

                        if (piece.width <= 5) {

                            textPaint.setTextSize(1);

                        } else if (piece.width <= 10) {

                            textPaint.setTextSize(1.5f);

                        } else if (piece.width <= 15) {

                            textPaint.setTextSize(2);

                        } else if (piece.width <= 20) {

                            textPaint.setTextSize(2.5f);

                        } else if (piece.width <= 25) {

                            textPaint.setTextSize(3);

                        } else if (piece.width <= 30) {

                            textPaint.setTextSize(3.5f);

                        } else {

                            textPaint.setTextSize(4.5f);

                        }

                        // tall pieces get their size text rotated
                        canvas.save();

                        // Rotates 90 degrees clockwise about the piece centre so the text runs
                        // along the longer side; canvas.restore below must pair with the save, or
                        // every later drawing on the page stays rotated.
                        canvas.rotate(90, x + (float) (piece.width / 2), y + (float) (piece.height / 2));

                        if (piece.label != null && !piece.label.isEmpty()) {

                            String labelOne = piece.label.split("-")[0];
                            String labelTwo = piece.label.split("-")[1];

                            canvas.drawText(OrderFragment.roundTwo(piece.width) + " * " + roundTwo(piece.height) + " = " + labelTwo, x + (float) (piece.width / 2), y + (float) (piece.height / 2), textPaint);
                            canvas.drawText("(" + labelOne + ")", x + (float) (piece.width / 2), y + (float) (piece.height / 2) + textPaint.getTextSize(), textPaint);

                        } else {

                            canvas.drawText(OrderFragment.roundTwo(piece.width) + " * " + roundTwo(piece.height), x + (float) (piece.width / 2), y + (float) (piece.height / 2), textPaint);

                        }

                        canvas.restore();

                    }

                }

                // Edge texts: left and right are rotated and set 0.4 and one text height in from
                // their sides, the top baseline sits one text height below the top edge so it
                // stays inside, and the bottom sits 0.4 above the bottom edge. Each rotation is
                // wrapped in its own save and restore.
                textPaint.setElegantTextHeight(false);
                canvas.save();
                canvas.rotate(90, x + 0.4f, y + (float) (piece.height / 2));
                canvas.drawText(piece.leftText, x + 0.4f, y + (float) (piece.height / 2), textPaint);
                canvas.restore();

                canvas.save();
                canvas.rotate(90, x + drawing_width - textPaint.getTextSize(), y + (float) (piece.height / 2));
                canvas.drawText(piece.rightText, x + drawing_width - textPaint.getTextSize(), y + (float) (piece.height / 2), textPaint);
                canvas.restore();

                canvas.drawText(piece.topText, x + (float) (piece.width / 2), y + textPaint.getTextSize(), textPaint);
                canvas.drawText(piece.bottomText, x + (float) (piece.width / 2), y + drawing_height - 0.4f, textPaint);

            }

            // Cut lines are drawn after all pieces so they lie on top; each is a filled rectangle
            // built from its own x, y, width and height.
            for (CutLine lineHolder : flagged.get(i).lines) {

                paint.setColor(requireActivity().getResources().getColor(2131099803));
                float x = (float) lineHolder.x;
                float y = (float) lineHolder.y;
                float width = (float) lineHolder.width;
                float height = (float) lineHolder.height;

                RectF lineRect = new RectF();

                lineRect.left = x;
                lineRect.top = y;
                lineRect.right = x + width;
                lineRect.bottom = y + height;

                canvas.drawRect(lineRect, paint);

            }

            // Footer text is 7 points high and centred at half the drawing width.
            final int textHeight = 7;

            int textWidth = w / 2;

            TextPaint paintt = new TextPaint();
            paintt.setTextAlign(Paint.Align.CENTER);
            paintt.setColor(requireActivity().getResources().getColor(2131099690));
            paintt.setLinearText(true);
            paintt.setTextSize(textHeight);

            // The plate must be in the local store; a null result makes plate.getType() below
            // throw.
            PlateModel plate = plateStore.findPlateById(plateData.getPlateId());

            // The footer holds the project title, plate title, the group's dimensions, one of two
            // fixed words chosen by whether the plate type equals "1", the thickness, and the page
            // as i + 1 over the total, such as [2/5].
            canvas.drawText(projectTitle + " -> " + plateData.getTitle() + " ( " + flagged.get(i).dimensions + " " + (plate.getType().equals("1") ? "\u0633\u0627\u062f\u0647" : "\u0631\u0627\u0647\u200c\u062f\u0627\u0631") + ", " + plate.getThickness() + "\u0645\u06cc\u0644" + " )" + "  [" + (i + 1) + "/" + flagged.size() + "]", textWidth, h + 15, paintt);

            Paint paint2 = new Paint();
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setColor(requireActivity().getResources().getColor(2131099802));
            paint2.setStrokeWidth(0.4f);

            RectF rect2;

            // sheet border, drawn with the longer side horizontal
            if (Float.parseFloat(flagged.get(i).dimensions.split("\\*")[1]) > Float.parseFloat(flagged.get(i).dimensions.split("\\*")[0]))

                rect2 = new RectF(0, 0, Float.parseFloat(flagged.get(i).dimensions.split("\\*")[1]), Float.parseFloat(flagged.get(i).dimensions.split("\\*")[0]));

            else

                rect2 = new RectF(0, 0, Float.parseFloat(flagged.get(i).dimensions.split("\\*")[0]), Float.parseFloat(flagged.get(i).dimensions.split("\\*")[1]));

            // dimensions must be two numbers joined by "*", escaped because split takes a regex;
            // "183*366" gives a 366 × 183 border from the origin, stroked 0.4 wide.
            canvas.drawRect(rect2, paint2);

            // Each page must be finished before the next startPage.
            document.finishPage(page);

        }

        // An existing file of the same name is overwritten. A name whose canonical path leaves the
        // folder, such as one with ".." segments, is refused with an IOException that is only
        // logged, like a failed write.
        File file = new File(dir.getAbsolutePath() + "/" + plateData.getTitle() + ".pdf");

        try {

            if (!isInsideDir(dir, file))

                throw new IOException("Invalid file name: " + plateData.getTitle());

            // try-with-resources closes the stream even when writeTo fails.
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }

        } catch (IOException e) {

            Log.i("AAA", "createPdf: " + e);

        }

        // Runs after a successful write and after a logged failure alike, releasing the document.
        document.close();

    }

    /**
     * Compares canonical paths, which resolve ".", ".." and symbolic links. A separator is
     * appended to the base so that a sibling sharing its prefix fails: for dir /a/maps, file
     * /a/maps2/x.pdf is checked against "/a/maps/" and returns false. The folder itself also
     * returns false. getCanonicalPath may throw IOException, which the caller logs.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {

        String base = dir.getCanonicalPath();

        String prefix = base.endsWith(File.separator) ? base : base + File.separator;

        return file.getCanonicalPath().startsWith(prefix);

    }

    /**
     * Does nothing once detached; otherwise sets the card shadow colour and shrinks the circle to
     * zero while fading it from 1 to 0 over 100 ms. AnimatorHideListener receives the same three
     * views.
     */
    public final void animateHide(View circle, ImageView tick, ShadowLayout cardShadow) {

        if (getActivity() == null) return;

        cardShadow.setShadowColor(ContextCompat.getColor(getActivity(), 2131100523));
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(
                        circle,
                        PropertyValuesHolder.ofFloat("scaleX", 0f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f),
                        PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        animator.setDuration(100);
        animator.addListener(new AnimatorHideListener(this, circle, tick, cardShadow));
        animator.start();
    }

    /**
     * Shows the shimmer when viewMode is 0 and the indicator otherwise, then requests the user's
     * submitted projects for the given round and position. ProjectListCallback gets the reply;
     * hideDetailPanel removes whichever loading view was shown.
     */
    public final void fetchStepCounts(int plateRound, int revealPosition) {

        if (viewMode == 0) {

            binding.shimmerView.showShimmer(true);
            binding.shimmerView.setVisibility(View.VISIBLE);

        } else
            binding.loadingIndicator.setVisibility(View.VISIBLE);

        ApiClientProvider.getApi(requireActivity()).getSubmittedProjects(CutClickApp.getIntPref(getActivity(), "user_id"), plateRound, revealPosition).enqueue(new ProjectListCallback(this, 1));

    }

    /**
     * Returns true when storage can be used. On API 30 and later it needs all-files access; on API
     * 23 to 29 it needs both read and write permissions and builds the dialog for the first one
     * missing; below 23 it returns true. A false result comes with an AlertDialogHelper whose
     * listener code, 4 or 5, marks which case it was.
     */
    public final boolean checkStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (!Environment.isExternalStorageManager()) {

                new AlertDialogHelper(
                        requireActivity(),
                        0,
                        "\u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647",
                        "\u0628\u0647 \u0645\u0646\u0638\u0648\u0631 \u0627\u06cc\u062c\u0627\u062f \u0648 \u0646\u0645\u0627\u06cc\u0634 \u0641\u0627\u06cc\u0644 \u0646\u0642\u0634\u0647 \u0628\u0631\u0634\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a\n" +
                                "\u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0642\u0634\u0647 \u0628\u0631\u0634 \u0627\u0642\u062f\u0627\u0645 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f",
                        new OrderActionListener(this, 4)
                );

                return false;

            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                String[] PERMISSIONS_STORAGE = {

                        Manifest.permission.READ_EXTERNAL_STORAGE,

                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                };

                for (String PERMISSION_STORAGE : PERMISSIONS_STORAGE) {

                    if (requireActivity().checkSelfPermission(PERMISSION_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        new AlertDialogHelper(
                                requireActivity(),
                                0,
                                "\u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647",
                                "\u0628\u0647 \u0645\u0646\u0638\u0648\u0631 \u0627\u06cc\u062c\u0627\u062f \u0648 \u0646\u0645\u0627\u06cc\u0634 \u0641\u0627\u06cc\u0644 \u0646\u0642\u0634\u0647 \u0628\u0631\u0634\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a\n" +
                                        "\u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0642\u0634\u0647 \u0628\u0631\u0634 \u0627\u0642\u062f\u0627\u0645 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f",
                                new OrderActionListener(this, 5)
                        );

                        return false;

                    }

                }
            }

        }

        return true;

    }

    /**
     * true hides the app bar and the shimmer and shows the cloud panel; false does the reverse and
     * restarts the shimmer. The panel's three click listeners, codes 0 to 2, are set on every
     * call, each replacing the one set before.
     */
    public final void showEmptyState(boolean show) {

        if (show) {

            binding.appBarOrder.setVisibility(View.GONE);
            binding.shimmerView.hideShimmer();
            binding.shimmerView.setVisibility(View.GONE);
            ((RelativeLayout) binding.cloudBinding.detailPanel).setVisibility(View.VISIBLE);

        } else {

            binding.appBarOrder.setVisibility(View.VISIBLE);
            binding.shimmerView.showShimmer(true);
            binding.shimmerView.setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.cloudBinding.detailPanel).setVisibility(View.GONE);

        }

        ((TextView) binding.cloudBinding.primaryButton).setOnClickListener(new ClickHandler(this, 0));

        ((TextView) binding.cloudBinding.secondaryButton).setOnClickListener(new ClickHandler(this, 1));

        ((ImageView) binding.cloudBinding.closeIcon).setOnClickListener(new ClickHandler(this, 2));

    }

    /**
     * Creates and shows a new progress dialog, replacing any previous one in the field, requests
     * the order's details, and passes position to KeyClickListener3 for the reply. loadProject
     * needs this dialog to exist.
     */
    public final void fetchOrderDetail(int orderId, int position) {

        progressDialog = new ProgressDialog(requireActivity(), "\u062f\u0631\u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0633\u0641\u0627\u0631\u0634...");
        ((Dialog) progressDialog.dialog).show();

        Call request = ApiClientProvider.getApi(requireActivity()).getProjectDataDetails(CutClickApp.getIntPref(requireActivity(), "user_id"), orderId);

        request.enqueue(new KeyClickListener3(this, position, 0));

        // The running request is attached to the new dialog through CallCancelListener with code
        // 0.
        progressDialog.cancelAction = new CallCancelListener(request, 0);
    }

    /**
     * Same shrink-and-fade as animateHide, but AnimatorEndListener also receives step.
     */
    public final void animateSelect(View circle, ImageView tick, ShadowLayout cardShadow, int step) {

        if (getActivity() == null) return;

        cardShadow.setShadowColor(ContextCompat.getColor(getActivity(), 2131100523));
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(
                        circle,
                        PropertyValuesHolder.ofFloat("scaleX", 0f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f),
                        PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        animator.setDuration(100);
        animator.addListener(new AnimatorEndListener(this, circle, tick, cardShadow, step));
        animator.start();
    }

    /**
     * Shows each step's count on its badge and hides badges whose count is 0: project_step1 to
     * project_step4 go to the zero to three badges. Example: getProject_step2() returning 5 shows
     * "5" on the step-one badge. UiHelper.user must be non-null.
     */
    public final void updateStepBadges() {

        if (UiHelper.user.getProject_step1() != 0) {

            binding.stepZeroTxt.setVisibility(View.VISIBLE);
            binding.stepZeroTxt.setText(String.valueOf(UiHelper.user.getProject_step1()));

        } else
            binding.stepZeroTxt.setVisibility(View.GONE);

        if (UiHelper.user.getProject_step2() != 0) {

            binding.stepOneTxt.setVisibility(View.VISIBLE);
            binding.stepOneTxt.setText(String.valueOf(UiHelper.user.getProject_step2()));

        } else
            binding.stepOneTxt.setVisibility(View.GONE);

        if (UiHelper.user.getProject_step3() != 0) {

            binding.stepTwoTxt.setVisibility(View.VISIBLE);
            binding.stepTwoTxt.setText(String.valueOf(UiHelper.user.getProject_step3()));

        } else
            binding.stepTwoTxt.setVisibility(View.GONE);

        if (UiHelper.user.getProject_step4() != 0) {

            binding.stepThreeTxt.setVisibility(View.VISIBLE);
            binding.stepThreeTxt.setText(String.valueOf(UiHelper.user.getProject_step4()));

        } else
            binding.stepThreeTxt.setVisibility(View.GONE);

        CallbackHandler.getFallbackInstance().showSection("\u067e\u06cc\u06af\u06cc\u0631\u06cc \u0633\u0641\u0627\u0631\u0634\u0627\u062a");

    }

    /**
     * Appends the list to stepAdapter, stores projectId as its pending animation position and
     * rebinds the whole list. stepAdapter must already be set by setupRecycler; the tag listener,
     * code 2, is replaced on each call.
     */
    public final void addPlates(int projectId, List project) {

        SubmittedProjectsAdapter2 adapter = stepAdapter;

        adapter.items.addAll(project);
        adapter.pendingAnimPosition = projectId;
        adapter.notifyDataSetChanged();
        stepAdapter.tag = new OrderActionListener(this, 2);

    }

}
