/*
 * Out of the build: lines moved unchanged from src/main/java/app/callback/CallbackHandler.java.
 * Holds: the library kinds of that class, with the original class line and the imports only they used:
 *  - kind 0 singleton (getInstance / instance) and the int constructor (kinds 1, 24, 0 -> TrimPath
 *    list, Glide cache Dispatcher, datatransport EditorActionListener);
 *  - kind 1 applyTransforms: Lottie CompoundTrimPathContent.apply + Utils.applyTrimPathIfNeeded;
 *  - kind 5 (Context, Uri) constructor, query, close, rethrow: androidx.core FontProvider's
 *    ContentQueryWrapper (unstable ContentProviderClient);
 *  - kind 29 (EditText) constructor: a library helper built on an EditText;
 *  - build(): a renamed library factory (DialogViewHolder -> PartGroup);
 *  - onTypefaceLoaded: AppCompatTextHelper's ResourcesCompat.FontCallback;
 *  - getScrollFactor/stopFling/startFling: NestedScrollView's DifferentialMotionFlingTarget;
 *  - createLoader (kinds 21/22/default), createAssetFetcher, createUriFetcher: Glide
 *    AssetUriLoader/UriLoader factories and their fetchers;
 *  - perform(View): DrawerLayout's accessibility "dismiss" view command.
 * Why: each reaches members the real libraries keep private or package-private (NestedScrollView's
 * mScroller and getVerticalScrollFactorCompat, DrawerLayout.isDrawerView, FontProvider's
 * ContentQueryWrapper, AppCompatTextHelper, Lottie's TrimPathContent fields and Utils matrix,
 * Glide's fetcher subclasses j_2/a_2 by kind, the ModelLoaderFactory copy lacking teardown()), or
 * builds library classes that exist only under renamed names here. The real jars already hold all of
 * them and only library code constructs these kinds.
 * The app kinds (7, 8, 9, 11-16, 17 fallback/showSection, 26, 27, 28/default) stay in src/main/java.
 */
package app.callback;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.RemoteException;
import android.widget.EditText;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.bumptech.glide.load.data.DataFetcher;
import java.util.concurrent.ExecutorService;
import animcontent.TrimPath;
import animutil.ByteStreamLoader;
import app.dispatch.Dispatcher;
import cache.CachedLoader;
import compat.ExecutorCloser;
import dialog.DialogViewHolder;
import factory.InstanceFactory;
import fonts.QueryWrapper;
import holder.PartGroup;
import holder.PartViewHolder;
import listener.PaymentClickListener;
import loader.AssetFetcherSource;
import loader.AssetLoader;
import loader.DefaultLoader;
import loader.IndexedListener;
import loader.KeyClickListener2;
import loader.KeyClickListener3;
import loader.Loader;
import parts.Part;
import scope.Scope;
import scroll.OptimizeHandler;
import text.TextHelper;
import typeface.TypefaceCallback;

public final class CallbackHandler implements
        InstanceFactory,
        LoginClickListener,
        QueryWrapper,
        TypefaceCallback,
        Callback,
        ValueProvider,
        OptimizeHandler,
        KeyClickListener2,
        AssetFetcherSource,
        IndexedListener,
        PaymentClickListener {
    public static CallbackHandler instance;
    public CallbackHandler(int kind) {
        this.kind = kind;
        // Kind 1 gets the list that applyTransforms reads, and kind 24 gets the Dispatcher that
        // createLoader's default branch expects. Every other kind gets an EditorActionListener.
        switch (kind) {
            case 1:
                target = new ArrayList<>();
                break;
            case 24:
                target = new Dispatcher(20);
                break;
            default:
                target = new EditorActionListener();
                break;
        }
    }

    public CallbackHandler(Context context, Uri uri) {
        this.kind = 5;
        // An unstable client keeps the provider's process death from taking this process down. The
        // call returns null when no provider matches the URI, which query() and close() both
        // tolerate.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public CallbackHandler(EditText myTerm){
        this.kind = 29;
        target = new FragmentReportBinding(myTerm);

    }

    /**
     * The shared instance is created lazily with kind 0. The second null check inside the lock
     * stops two racing callers from each creating one.
     */
    public static CallbackHandler getInstance() {
        if (instance == null) {
            synchronized (CallbackHandler.class) {
                if (instance == null) {
                    instance = new CallbackHandler(0);
                }
            }
        }
        return instance;
    }

    @Override
    public Object build() {
        DialogViewHolder holder = (DialogViewHolder) this.target;
        return new PartGroup((Part) holder.firstPart, (Part) holder.secondPart, (Part) holder.thirdPart,
                (Part) holder.fourthPart, (PartViewHolder) holder.firstHolder, (PartViewHolder) holder.secondHolder,
                (Scope) holder.scope);
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        TextHelper textHelper = (TextHelper) this.target;
        // The layout is recalculated only when the helper reports that the typeface actually
        // changed.
        if (textHelper.updateTypeface(typeface)) {
            textHelper.recalculate(false);
        }
    }

    @Override
    public float getScrollFactor() {
        // The compat scroll factor is negated before it is returned.
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    @Override
    public void stopFling() {
        ((NestedScrollView) this.target).j.abortAnimation();
    }

    @Override
    public boolean startFling(float velocity) {
        // A zero velocity returns false and leaves any running fling alone. Otherwise the current
        // scroll animation is stopped first, so the new fling starts from rest.
        if (velocity == 0.0f) {
            return false;
        }
        stopFling();
        ((NestedScrollView) this.target).j((int) velocity);
        return true;
    }

    @Override
    public Loader createLoader(KeyClickListener3 keyClickListener3) {
        switch (this.kind) {
            case 21:
                return new AssetLoader((AssetManager) this.target, 0, this);
            case 22:
                return new DefaultLoader(this);
            default:
                return new CachedLoader((Dispatcher) this.target);
        }
    }

    @Override
    public boolean perform(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // The drawer view is closed only when both checks pass. The result tells the caller
        // whether anything was closed.
        if (DrawerLayout.m(view) && drawerLayout.h(view) != 2) {
            drawerLayout.c(view, true);
            return true;
        }
        return false;
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public DataFetcher createAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j_2(assetManager, str, 0);
    }

    @Override
    public DataFetcher createUriFetcher(Uri uri) {
        // The target must be the ContentResolver used to open the URI.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    public void applyTransforms(Path path) {
        ArrayList arrayList = (ArrayList) this.target;
        // Trims are applied from the last list entry to the first. Null and hidden entries are
        // skipped.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimPath trimPath = (TrimPath) arrayList.get(size);
            Matrix matrix = ByteStreamLoader.matrix;
            if (trimPath != null && !trimPath.hidden) {
                // Start and end are percentages and offset is in degrees, all scaled to fractions.
                // For example, start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
                ByteStreamLoader.applyTrim(path, trimPath.start.getValue() / 100.0f, trimPath.end.getValue() / 100.0f, trimPath.offset.getValue() / 360.0f);
            }
        }
    }
    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {

        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // A missing provider client yields a null cursor rather than an exception.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // Rows are matched on the query column with the given argument array. No sort order or
            // cancellation signal is used.
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            // A provider that died or failed remotely is logged and reported as a null cursor.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void close() {
        try {
            ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
            if (contentProviderClient == null) {
                return;
            }
            // ContentProviderClient implements AutoCloseable from API 24. There close() is used;
            // older platforms fall through to release(). Either way the client is let go once, and
            // a null target is a no-op.
            if (contentProviderClient instanceof AutoCloseable) {
                ((AutoCloseable) contentProviderClient).close();
                return;
            }
            if (contentProviderClient instanceof ExecutorService) {
                ExecutorCloser.shutdown((ExecutorService) contentProviderClient);
                return;
            }
            contentProviderClient.release();
        } catch (Throwable th) {
            // rethrow only ever throws. Because T is inferred as an unchecked type, the original
            // Throwable, checked or not, is thrown unchanged without wrapping. The "throw" in
            // front only satisfies the compiler's flow analysis.
            throw rethrow(th);
        }
    }
}
