/*
 * Out of the build: lines moved unchanged from src/main/java/app/util2/ResultHandler.java.
 * Holds: the library kinds of that class, with the original class line and the imports only they used:
 *  - kind 4 (int constructor case + synchronizeBlock): a main-thread Handler with a renamed
 *    library Handler.Callback and a lock object;
 *  - kind 6 (ClipData constructor, build/setClipUri/setFlags/setExtras): androidx.core
 *    ContentInfoCompat.BuilderCompat31Impl;
 *  - kind 9 (7-argument constructor): OkHttp 5 ConnectionPool (TaskRunner, RealConnectionPool);
 *  - kind 11 (int constructor case + obtainItem/recycleItem): a small library object pool;
 *  - kind 13 / default createLoader, openAssetStream, openUriStream: Glide AssetUriLoader /
 *    UriLoader factories and their fetchers;
 *  - kind 16 (ByteBuffer constructor, readFully/readByte/readShort/skip): Glide
 *    DefaultImageHeaderParser.ByteBufferReader;
 *  - kind 19 (Config constructor): a library options map (Glide experiments);
 *  - kind 23 (TextView constructor): an AppCompat text helper;
 *  - get(): datatransport SchemaManager factory; applyWindowInsets: AppCompatDelegateImpl's
 *    status-guard insets listener (with appcompat ViewUtils.computeFitSystemWindows);
 *    applyTypeface: an AppCompat font callback; onActivityResult: FragmentManager's
 *    startActivityForResult launcher callback.
 * Why: each reaches members the real libraries keep private or package-private
 * (ContentInfoCompat.BuilderCompat, DefaultImageHeaderParser.Reader, SchemaManager,
 * AppCompatDelegateImpl fields, FragmentManager.mLaunchedFragments and its fragment store,
 * AppCompatTextHelper, ViewUtils' reflection fields), needs OkHttp 5 internals absent from OkHttp
 * 4.12, or implements Glide's ModelLoaderFactory without teardown() using renamed fetchers (j_2, m_2)
 * whose kinds can't be told apart. The real jars already hold all of them; only library code
 * constructs these kinds.
 * The app kinds (5, 7, 8, 20, 21, 22/default Retrofit callbacks) stay in src/main/java.
 */
package app.util2;

import app.callback.HandlerCallback;
import app.checks.Checks;
import app.concurrent.TaskRunner;
import app.connection.Policy;
import app.connection.RealBackend;
import app.content.ColorResolver;
import app.dispatch.MultiCallback;
import app.events.EventBackend;
import app.fragment.BaseFragment;
import app.fragment.FragmentManager;
import app.fragment.PendingLaunch;
import app.header.ClickListener2;
import app.header.EndOfStreamException;
import app.host.InsetsHost;
import app.info.AssetStreamOpener;
import app.info.ContentInfoHelper;
import app.inject.ContextSupplier;
import app.loader.AssetLoader;
import app.loader.Config;
import app.loader.IndexedListener;
import app.loader.KeyClickListener;
import app.loader.KeyClickListener2;
import app.loader.KeyClickListener3;
import app.loader.Loader;
import app.loader.Supplier;
import app.pool.PoolItem;
import app.queue.TaskQueue;
import app.result.ActivityResult;
import app.result.ActivityResultCallback;
import app.stream.StreamReader;
import app.text.TypefaceHolder;
import app.textview.TextHelper;
import app.view.ContentBuilder;
import app.view.ContentInfoCompat;
import app.view.LayoutListener;
import app.view.ViewCompat;
import app.view.WindowInsetsCompat;
import app.widget.LockHolder;
import app.widget.ViewGroupApi29;
import app.widget.ViewUtils;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContentInfo;
import android.widget.FrameLayout;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.j_2;
import com.bumptech.glide.load.data.m_2;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

/**
 * One class plays many roles, chosen by the kind field that each constructor sets, while target
 * holds that role's state as a plain Object; every method casts target to the type its role
 * expects, so a method called on an instance of another kind fails with a ClassCastException
 * instead of doing anything useful.
 */
public final class ResultHandler implements AssetStreamOpener, StreamReader, Callback, ContentBuilder, KeyClickListener2, Supplier, IndexedListener, ClickListener2, LayoutListener, ActivityResultCallback, LockHolder {
    /**
     * Kind 23 wraps the given TextView in a TextHelper, which later calls through this instance
     * reach via target.
     */
    public ResultHandler(TextView textView) {
        super();
        kind = 23;
        target = new TextHelper(textView);
    }
    /**
     * Kind 19 copies config.values into a new HashMap before wrapping it read-only, so later
     * changes to config.values never show through this instance, and callers cannot write through
     * the returned view either.
     */
    public ResultHandler(Config config) {
        this.kind = 19;
        this.target = DesugarCollections.unmodifiableMap(new HashMap<>(config.values));
    }
// ---- cases cut from the ResultHandler(int kind) constructor's switch (kind) ----
            case 4:
                /**
                 * Kind 4 keeps a bare Object purely as a monitor, which synchronizeBlock later
                 * locks on.
                 */
                this.target = new Object();
                /**
                 * The Handler runs on the main looper, so HandlerCallback(0, this) is invoked on
                 * the main thread, whichever thread built this instance.
                 */
                new Handler(Looper.getMainLooper(), new HandlerCallback(0, this));
                return;
            /**
             * Kind 11 makes target the free list of the pool that obtainItem and recycleItem
             * share; both lock on this deque, so threads may borrow and return items concurrently.
             */
            case 11:
                this.target = new ArrayDeque<>();
                return;
// ---- end of the cut cases ----
    public ResultHandler(int first, int second, int third, int fourth, boolean firstFlag, boolean secondFlag, MultiCallback callback) {
        // Kind 9 builds its backend from fixed values only: a minute time unit, the shared
        // TaskRunner.INSTANCE, the default policy and a fresh task queue.
        this.kind = 9;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        // Both values are constants here, so these checks guard the RealBackend constructor
        // against a null that cannot arise on this path.
        Checks.checkNotNull(timeUnit, "timeUnit");
        Checks.checkNotNull(taskRunner, "taskRunner");
        TaskQueue taskQueue = new TaskQueue();
        RealBackend backend = new RealBackend(taskRunner, timeUnit, Policy.DEFAULT, taskQueue);
        this.target = backend;
    }

    /**
     * Kind 16 reads straight from the caller's buffer, so every read or skip below advances that
     * same buffer's position and the caller sees the change.
     */
    public ResultHandler(ByteBuffer byteBuffer) {
        this.kind = 16;
        this.target = byteBuffer;
        // order() changes the passed buffer itself; readShort still builds its value byte by byte,
        // high byte first, so its result does not depend on this setting.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * The builder made here is the state that setClipUri, setFlags and setExtras change, so they
     * must be called before build reads it.
     */
    public ResultHandler(ClipData clipData, int source) {
        this.kind = 6;
        this.target = ContentInfoHelper.newBuilder(clipData, source);
    }


    @Override
    public DataFetcher openAssetStream(final AssetManager assetManager, final String s) {
        return new j_2(assetManager, s, 1);
    }

    @Override
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo from everything set so far and wraps it twice, first in
        // MultiCallback and then in ContentInfoCompat.
        return new ContentInfoCompat(new MultiCallback(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void setClipUri(final Uri uri) {
        ContentInfoHelper.setUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public DataFetcher openUriStream(final Uri uri) {
        // target must hold a ContentResolver for this kind; the fetcher receives it together with
        // the uri.
        return new m_2(1, uri, (ContentResolver) this.target);
    }

    @Override
    public int readFully(final byte[] dst, final int len) {
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        final int count = Math.min(len, byteBuffer.remaining());
        // A count of 0, from an exhausted buffer or from len 0, is reported as -1, the usual
        // end-of-stream value.
        if (count == 0) {
            return -1;
        }
        byteBuffer.get(dst, 0, count);
        return count;
    }

    @Override
    public void onActivityResult(final Object o) {
        final ActivityResult activityResult = (ActivityResult) o;
        final FragmentManager fragmentManager = (FragmentManager) this.target;
        final PendingLaunch pendingLaunch = (PendingLaunch) fragmentManager.pendingLaunches.pollFirst();
        // An empty queue means no launch is waiting for this result, so it is logged and dropped.
        if (pendingLaunch == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        final String who = pendingLaunch.who;
        final int requestCode = pendingLaunch.requestCode;
        // The fragment is looked up by its who key at delivery time; when it is no longer in the
        // store, the result is logged and discarded rather than delivered.
        final BaseFragment fragment = fragmentManager.store.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
    }

    @Override
    public short readByte() throws EndOfStreamException {
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() < 1) {
            throw new EndOfStreamException();
        }
        // Masking with 0xFF returns the byte as unsigned, 0 to 255, so a stored 0xFF reads as 255
        // instead of -1.
        return (short) (byteBuffer.get() & 0xFF);
    }

    @Override
    public Object get() {
        final ContextSupplier contextSupplier = (ContextSupplier) this.target;
        final Context context = (Context) contextSupplier.get();
        final int version = Integer.valueOf(EventBackend.VERSION);
        return new EventBackend(version, context, "com.google.android.datatransport.events");
    }

    @Override
    public void setFlags(final int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    public PoolItem obtainItem() {
        // Locking the deque keeps the poll atomic against a recycleItem running on another thread.
        synchronized ((ArrayDeque) this.target) {
            final PoolItem poolItem = (PoolItem) ((ArrayDeque) this.target).poll();
            // An empty pool is not an error: poll returns null, and a fresh PoolItem is created in
            // its place.
            if (poolItem == null) {
                return new PoolItem();
            }
            return poolItem;
        }
    }

    @Override
    public int readShort() throws EndOfStreamException {
        // Java evaluates the left operand first, so the first byte becomes the high half; bytes
        // 0x12 then 0x34 give 0x1234, which is 4660, and an exhausted buffer throws
        // EndOfStreamException from readByte.
        return (this.readByte() << 8 | this.readByte());
    }

    @Override
    public WindowInsetsCompat applyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        // The incoming top inset is kept here so the end can tell whether top2 was changed and new
        // insets must be built.
        final int top = windowInsetsCompat.getTop();
        final InsetsHost insetsHost = (InsetsHost) this.target;
        final Context context = insetsHost.context;
        int top2 = windowInsetsCompat.getTop();
        boolean showSpacer;
        // Without a header view using margin layout params there is nothing to adjust, so the
        // method falls through to hide the spacer.
        if (insetsHost.headerView != null && insetsHost.headerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) insetsHost.headerView.getLayoutParams();
            boolean updateLayout = true;
            if (insetsHost.headerView.isShown()) {
                // Both rects are allocated on the first pass only and then reused on every later
                // call.
                if (insetsHost.insetsRect == null) {
                    insetsHost.insetsRect = new Rect();
                    insetsHost.tmpRect = new Rect();
                }
                final Rect insetsRect = insetsHost.insetsRect;
                final Rect tmpRect = insetsHost.tmpRect;
                // insetsRect starts as the raw insets, and the fit call below may change it in
                // place; the margins further down are read from the result.
                insetsRect.set(windowInsetsCompat.getLeft(), windowInsetsCompat.getTop(), windowInsetsCompat.getRight(), windowInsetsCompat.getBottom());
                final ViewGroup rootGroup = insetsHost.rootGroup;
                if (Build.VERSION.SDK_INT >= 29) {
                    final boolean methodChecked = ViewUtils.methodChecked;
                    ViewGroupApi29.computeFitSystemWindows(rootGroup, insetsRect, tmpRect);
                }
                else {
                    // The reflective lookup runs at most once because methodChecked is set before
                    // trying, so a failed lookup is not repeated and leaves the cached method
                    // null.
                    if (!ViewUtils.methodChecked) {
                        final Class<View> clazz = View.class;
                        ViewUtils.methodChecked = true;
                        try {
                            ViewUtils.computeFitSystemWindowsMethod = clazz.getDeclaredMethod("computeFitSystemWindows", new Class[] { Rect.class, Rect.class });
                            if (!ViewUtils.computeFitSystemWindowsMethod.isAccessible()) {
                                ViewUtils.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        }
                        catch (NoSuchMethodException ex) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    final Method computeFitSystemWindowsMethod = ViewUtils.computeFitSystemWindowsMethod;
                    // When no method was found or the call throws, insetsRect keeps the raw insets
                    // and is used unchanged.
                    if (computeFitSystemWindowsMethod != null) {
                        try {
                            computeFitSystemWindowsMethod.invoke(rootGroup, insetsRect, tmpRect);
                        }
                        catch (Exception ex2) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", (Throwable)ex2);
                        }
                    }
                }
                final int top3 = insetsRect.top;
                final int left = insetsRect.left;
                final int right = insetsRect.right;
                // The spacer's side margins come from the root view's own insets, not from the
                // fitted rect; with no root insets available, both are 0.
                final WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(insetsHost.rootGroup);
                int left2;
                if (rootWindowInsets == null) {
                    left2 = 0;
                }
                else {
                    left2 = rootWindowInsets.getLeft();
                }
                int right2;
                if (rootWindowInsets == null) {
                    right2 = 0;
                }
                else {
                    right2 = rootWindowInsets.getRight();
                }
                boolean marginsChanged;
                // The header's layout params are updated only when a margin actually differs; for
                // example, a fitted top of 63 against a current topMargin of 0 sets all three
                // margins and marks the layout for update.
                if (layoutParams.topMargin == top3 && layoutParams.leftMargin == left && layoutParams.rightMargin == right) {
                    marginsChanged = false;
                }
                else {
                    layoutParams.topMargin = top3;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    marginsChanged = true;
                }
                // The spacer is created the first time the fitted top is positive, hidden at first
                // and sized to the header's top margin; later passes only resize it when its
                // height or side margins differ.
                if (top3 > 0 && insetsHost.spacerView == null) {
                    insetsHost.spacerView = new View(context);
                    insetsHost.spacerView.setVisibility(8);
                    final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    layoutParams2.leftMargin = left2;
                    layoutParams2.rightMargin = right2;
                    insetsHost.rootGroup.addView(insetsHost.spacerView, -1, (ViewGroup.LayoutParams)layoutParams2);
                }
                else if (insetsHost.spacerView != null) {
                    final ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) insetsHost.spacerView.getLayoutParams();
                    if (layoutParams3.height != layoutParams.topMargin || layoutParams3.leftMargin != left2 || layoutParams3.rightMargin != right2) {
                        layoutParams3.height = layoutParams.topMargin;
                        layoutParams3.leftMargin = left2;
                        layoutParams3.rightMargin = right2;
                        insetsHost.spacerView.setLayoutParams((ViewGroup.LayoutParams)layoutParams3);
                    }
                }
                final boolean hasSpacer = insetsHost.spacerView != null;
                // The background colour is set only while the spacer is not already visible,
                // picking one of two colours from a bit in the window's system UI visibility.
                if (hasSpacer && insetsHost.spacerView.getVisibility() != 0) {
                    final View spacerView = insetsHost.spacerView;
                    if ((spacerView.getWindowSystemUiVisibility() & 0x2000) != 0x0) {
                        spacerView.setBackgroundColor(ColorResolver.resolve(context, 2131099655));
                    }
                    else {
                        spacerView.setBackgroundColor(ColorResolver.resolve(context, 2131099654));
                    }
                }
                // When a spacer exists and consumeTopInset is false, the top inset passed on
                // becomes 0; for example, 63 turns into 0 for the view's children.
                if (!insetsHost.consumeTopInset && hasSpacer) {
                    top2 = 0;
                }
                showSpacer = hasSpacer;
                updateLayout = marginsChanged;
            }
            else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                showSpacer = false;
            }
            else {
                showSpacer = false;
                updateLayout = false;
            }
            if (updateLayout) {
                insetsHost.headerView.setLayoutParams(layoutParams);
            }
        }
        else {
            showSpacer = false;
        }
        // This runs on every path, so a spacer from an earlier call is shown or hidden here, as
        // showSpacer decides.
        if (insetsHost.spacerView != null) {
            final View spacerView2 = insetsHost.spacerView;
            int visibility;
            if (showSpacer) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            spacerView2.setVisibility(visibility);
        }
        final WindowInsetsCompat result;
        // New insets are built only when top2 differs from the incoming top; otherwise the
        // original object is passed on unchanged.
        if (top != top2) {
            result = windowInsetsCompat.replaceInsets(windowInsetsCompat.getLeft(), top2, windowInsetsCompat.getRight(), windowInsetsCompat.getBottom());
        }
        else {
            result = windowInsetsCompat;
        }
        return ViewCompat.dispatchApplyWindowInsets(view, result);
    }

    @Override
    public void applyTypeface(final Typeface typeface) {
        final TypefaceHolder typefaceHolder = (TypefaceHolder) this.target;
        // refresh runs only when setTypeface reports true, so a call that leaves the holder
        // unchanged triggers no refresh.
        if (typefaceHolder.setTypeface(typeface)) {
            typefaceHolder.refresh(false);
        }
    }

    public void recycleItem(final PoolItem obj) {
        synchronized ((ArrayDeque) this.target) {
            // The pool holds at most 10 items; returning one when 10 are already pooled drops it,
            // and a later obtainItem simply creates a new one.
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(obj);
            }
        }
    }

    public void synchronizeBlock() {
        // The empty block takes and releases the lock on target at once, so the caller waits until
        // no other thread holds that monitor.
        synchronized (this.target) {}
    }

    @Override
    public void setExtras(final Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public long skip(final long count) {
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Skips at most what remains; for example, asking for 100 with 5 bytes left moves the
        // position by 5 and returns 5.
        final int skipped = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public Loader createLoader(final KeyClickListener3 listener) {
        // Only kind 13 gets an asset loader built on target as an AssetManager; every other kind
        // gets a KeyClickListener wrapping this instance.
        switch (kind) {
            case 13:
                return new AssetLoader((AssetManager) target, 0, this);
            default:
                return new KeyClickListener(this);
        }
    }
}
