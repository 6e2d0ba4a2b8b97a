// Out of the build. Library kinds of com.pelbenix.cutclick.Activity.ResponseCallbacks
// (src/main/java/com/pelbenix/cutclick/Activity/ResponseCallbacks.java), moved here unchanged. The Retrofit callback
// kinds 0 (ProjectCabinet user refresh), 1 (SignUp catalogue download) and default (WebView form link) stay there.
//  - onProfileInstallResult()/onProfileCompressed(): androidx.profileinstaller diagnostics callback; the real
//    ProfileInstaller.DiagnosticsCallback has other method names (onResultReceived/onDiagnosticReceived).
//  - onMenuModeChanged()/onMenuOpenRequested(): AppCompatDelegateImpl internals (base.ActivityDelegate, its window).
//  - hasVisibleActions()/onMenuUpdated(): ActionMenuView/Toolbar private fields (F, A, M) and MenuHostHelper entries.
//  - kind 9 and onResultReceived()/releaseLatch()/onException(): Play services Tasks.await latch listener (an
//    internal class); the renamed listener methods do not match OnSuccessListener/OnCanceledListener/OnFailureListener.
//  - onCancel(): a fragment-host cancellable (internal), refreshContent(): FragmentHostCallback internals.
//  - onApplyWindowInsets(): Material CollapsingToolbarLayout's private lastInsets field (G).
//  - getProviderFor() and the ResponseCallbacks(int) default list: Glide registry entries (private Entry classes).
//  Only library code constructs these kinds. The class line below is the original; its extra interfaces served
//  only these kinds.

// ---- imports used only by library kinds (was ResponseCallbacks.java lines 8-10)
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

// ---- imports used only by library kinds (was ResponseCallbacks.java lines 12-15)
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;


// ---- import used only by onApplyWindowInsets() (was ResponseCallbacks.java lines 16-16)
import com.google.android.material.appbar.CollapsingToolbarLayout;

// ---- imports used only by library kinds (was ResponseCallbacks.java lines 24-25)
import async.AsyncCallback;
import base.ActivityDelegate;

// ---- imports used only by library kinds (was ResponseCallbacks.java lines 28-34)
import fragmenthost.CancellableTask;
import fragmenthost.FragmentHostWrapper;
import fragmenthost.MenuProviderEntry;
import app.util2.ResultHandler;
import insets.InsetsListener;
import insets.ViewInsetsHelper;
import insets.WindowInsetsWrapper;

// ---- imports used only by library kinds (was ResponseCallbacks.java lines 36-47)
import menu.MenuActionCallback;
import menu.MenuModel;
import menu.MenuStateCallback;
import menuview.MenuCallbackWrapper;
import menuview.MenuItemClickListener;
import profile.ProfileResultCallback;
import provider.RegisteredProvider;
import registry.ProviderEntry;
import signal.CancelListener;
import tasks.CanceledListener;
import tasks.FailureListener;
import tasks.SuccessListener;

// ---- import used only by onApplyWindowInsets() (was ResponseCallbacks.java lines 50-51)
import j$.util.Objects;


// ---- imports used only by library kinds (was ResponseCallbacks.java lines 52-57)
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;


// ---- original class line (was ResponseCallbacks.java lines 62-62)
public final class ResponseCallbacks implements Callback, MenuStateCallback, CancelListener, MenuActionCallback, SuccessListener, FailureListener, CanceledListener, ProfileResultCallback, InsetsListener, AsyncCallback {

// ---- onProfileInstallResult() (profileinstaller) (was ResponseCallbacks.java lines 91-136)
    @Override
    public final void onProfileInstallResult(int resultCode, Object obj) {
        String result;
        switch (resultCode) {
            case 1:
                result = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                result = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                result = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                result = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                result = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                result = "";
                break;
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", result);
        } else {
            Log.e("ProfileInstaller", result, (Throwable) obj);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }


// ---- menu, Tasks latch, insets and registry methods (was ResponseCallbacks.java lines 219-311)
    @Override
    public final void onMenuModeChanged(MenuModel menu, boolean z) {
        ((ActivityDelegate) this.target).closeActionMenu(menu);
    }

    @Override
    public final boolean hasVisibleActions(MenuModel menu, MenuItem menuItem) {
        MenuItemClickListener listener = ((ActionMenuView) this.target).F;
        if (listener == null) {
            return false;
        }
        Iterator it = ((CopyOnWriteArrayList) ((Toolbar) ((ResultHandler) listener).target).M.providers).iterator();
        while (it.hasNext()) {
            if (((MenuProviderEntry) it.next()).provider.handleMenuItem()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onResultReceived(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onMenuUpdated(MenuModel menu) {
        MenuCallbackWrapper wrapper = ((ActionMenuView) this.target).A;
        if (wrapper != null) {
            wrapper.onMenuUpdated(menu);
        }
    }

    @Override
    public final boolean onMenuOpenRequested(MenuModel menu) {
        Window.Callback callback = ((ActivityDelegate) this.target).window.getCallback();
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public final void releaseLatch() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onException(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onCancel() {
        ((CancellableTask) this.target).cancel();
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        WeakHashMap weakHashMap = ViewInsetsHelper.viewMap;
        WindowInsetsWrapper fittedInsets = null;
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            fittedInsets = insets;
        }
        if (!Objects.equals(collapsingToolbarLayout.G, fittedInsets)) {
            collapsingToolbarLayout.G = fittedInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.impl.consumeSystemInsets();
    }

    public final synchronized RegisteredProvider getProviderFor(Class cls) {
        int size = ((ArrayList) this.target).size();
        for (int i = 0; i < size; i++) {
            ProviderEntry entry = (ProviderEntry) ((ArrayList) this.target).get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return entry.provider;
            }
        }
        return null;
    }

    public final void refreshContent() {
        ((FragmentHostWrapper) this.target).manager.refresh();
    }


// ---- ResponseCallbacks(int) constructor (kind 9 latch, default list) (was ResponseCallbacks.java lines 312-322)
    public ResponseCallbacks(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.target = new CountDownLatch(1);
                return;
            default:
                this.target = new ArrayList<>();
                return;
        }
    }
