// Out of the build. Library helpers of com.pelbenix.cutclick.Activity.SpecialEffectsUtils
// (src/main/java/com/pelbenix/cutclick/Activity/SpecialEffectsUtils.java), moved here unchanged. The app's string and
// number helpers, and the plain-Java name/state helpers that compile as they are, stay there.
//  - applyVisibility(): androidx.fragment SpecialEffectsController.Operation.State.applyState; it maps the code
//    through text.RtlTextHelper.ordinal, an R8 enum-ordinal helper that no library jar holds.
//  - closeResource(): R8's try-with-resources close backport; it calls compat.ExecutorServiceCompat (R8's
//    ExecutorService.close() backport), which no library jar holds. Nothing calls it.

// ---- import used only by closeResource() (was SpecialEffectsUtils.java lines 3-3)
import android.content.ContentProviderClient;

// ---- imports used only by closeResource()/applyVisibility() (was SpecialEffectsUtils.java lines 5-9)
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;

// ---- import used only by applyVisibility() (was SpecialEffectsUtils.java lines 11-11)
import android.view.ViewGroup;

// ---- import used only by applyVisibility() (was SpecialEffectsUtils.java lines 15-16)
import androidx.fragment.app.FragmentManager;


// ---- imports used only by closeResource()/applyVisibility() (was SpecialEffectsUtils.java lines 21-25)
import compat.ExecutorServiceCompat;
import text.RtlTextHelper;

import java.util.concurrent.ExecutorService;


// ---- applyVisibility() (fragment SpecialEffectsController) (was SpecialEffectsUtils.java lines 32-65)
    /**
     * The code is mapped through RtlTextHelper.ordinal. Ordinal 0 detaches the view from its
     * parent, which is skipped when there is no parent. Ordinals 1, 2 and 3 set VISIBLE, GONE and
     * INVISIBLE. Any other ordinal leaves the view untouched.
     */
    public static final void applyVisibility(View view, int i) {
        int i2 = RtlTextHelper.ordinal(i);
        if (i2 == 0) {
            ViewGroup container = (ViewGroup) view.getParent();
            if (container != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + container);
                }
                container.removeView(view);
            }
        } else if (i2 == 1) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            // 0, 8 and 4 are View.VISIBLE, GONE and INVISIBLE.
            view.setVisibility(0);
        } else if (i2 == 2) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(8);
        } else if (i2 == 3) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(4);
        }
    }


// ---- closeResource() (R8 backport) (was SpecialEffectsUtils.java lines 198-229)
    public static void closeResource(AutoCloseable res) throws Exception {
        if (res instanceof AutoCloseable) {
            res.close();
            return;
        }
        if (res instanceof ExecutorService) {
            ExecutorServiceCompat.close((ExecutorService) res);
            return;
        }
        if (res instanceof TypedArray) {
            ((TypedArray) res).recycle();
            return;
        }
        if (res instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) res).release();
            return;
        }
        if (res instanceof MediaDrm) {
            ((MediaDrm) res).release();
            return;
        }
        if (res instanceof DrmManagerClient) {
            ((DrmManagerClient) res).release();
        } else {
            if (res instanceof ContentProviderClient) {
                ((ContentProviderClient) res).release();
                return;
            }
            throw new IllegalArgumentException();
        }
    }

