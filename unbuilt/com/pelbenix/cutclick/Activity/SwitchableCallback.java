// Out of the build. Library kinds of com.pelbenix.cutclick.Activity.SwitchableCallback
// (src/main/java/com/pelbenix/cutclick/Activity/SwitchableCallback.java), moved here unchanged. The DialogResultListener
// kinds (0, 2, 3, 4 and default of onDialogResult, the accounting filters) stay there.
//  - a(): Play services Task continuation of firebase-messaging's GmsRpc (kinds 7, 8 and default); it reads the
//    private fields of the Tasks implementation (zzw: a, c, d, e, f).
//  - b(): androidx.transition TransitionNotification lambdas (kinds 22-25, default); internal interface.
//  - c(): Gson ConstructorConstructor lambdas (kinds 13-20, default), the renamed construct() of Gson's internal
//    ObjectConstructor.
//  - d(): firebase-components ComponentFactory (kind 6: FirebaseInstallationsRegistrar's private lambda; default:
//    platforminfo DefaultUserAgentPublisher/GlobalLibraryVersionRegistrar, whose constructors are not public).
//  - the SwitchableCallback(DetailBinding) constructor (kind 10): no app code builds it; it falls to the default
//    branches of the library methods above.
//  The class line below is the original; W2.e_2, n2.a_2, u3.o_2 and w0.k_2 served only these kinds.

// ---- imports used only by a() (was SwitchableCallback.java lines 4-6)
import android.os.Bundle;
import android.util.Log;


// ---- import used only by d() (was SwitchableCallback.java lines 9-10)
import com.google.firebase.installations.FirebaseInstallationsRegistrar;


// ---- import used only by the kind-10 constructor (was SwitchableCallback.java lines 11-12)
import common.DetailBinding;


// ---- import used only by c() (was SwitchableCallback.java lines 13-14)
import j$.util.concurrent.ConcurrentHashMap;


// ---- imports used only by library kinds (was SwitchableCallback.java lines 15-25)
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentSkipListMap;


// ---- original class line (was SwitchableCallback.java lines 30-30)
public final class SwitchableCallback implements DialogResultListener, W2.e_2, n2.a_2, u3.o_2, w0.k_2 {

// ---- SwitchableCallback(DetailBinding) constructor (kind 10) (was SwitchableCallback.java lines 37-43)
    /**
     * This form always sets kind 10.
     */
    public SwitchableCallback(DetailBinding detailBinding) {
        this.kind = 10;
    }


// ---- a(): GmsRpc task continuation (was SwitchableCallback.java lines 44-120)
    /**
     * Kinds 7 and 8 return the fixed codes 403 and -1. Every other kind reads a finished task's
     * result as a Bundle and returns a token from it.
     */
    @Override
    public Object a(n2.n_2 task) throws IOException {
        int code;
        switch (this.kind) {
            case 7:
                code = 403;
                break;
            case 8:
                code = -1;
                break;
            default:
                {
                    Object result;
                    // Task state is read under the task's lock. An unfinished, cancelled or failed
                    // task throws, checked in that order; an IOException failure is rethrown as
                    // is, and other failures are wrapped.
                    synchronized (task.a) {
                        if (!task.c) {
                            throw new IllegalStateException("Task is not yet complete");
                        }

                        if (task.d) {
                            throw new CancellationException("Task is already canceled.");
                        }

                        if (IOException.class.isInstance(task.f)) {
                            throw IOException.class.cast(task.f);
                        }

                        Exception failure = task.f;
                        if (failure != null) {
                            throw new n2.g_2(failure);
                        }

                        result = task.e;
                    }

                    // A null Bundle is reported as SERVICE_NOT_AVAILABLE.
                    Bundle bundle = (Bundle) result;
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }

                    // "registration_id" is preferred, then "unregistered". Otherwise "error"
                    // decides the exception: "RST" becomes INSTANCE_ID_RESET, and no error at all
                    // is logged and reported as SERVICE_NOT_AVAILABLE.
                    String token = bundle.getString("registration_id");
                    if (token == null) {
                        token = bundle.getString("unregistered");
                        if (token == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }

                            if (error != null) {
                                throw new IOException(error);
                            }

                            StringBuilder message = new StringBuilder("Unexpected response: ");
                            message.append(bundle);
                            Log.w("FirebaseMessaging", message.toString(), new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }

                    return token;
                }
        }

        return Integer.valueOf(code);
    }


// ---- b(): transition notification (was SwitchableCallback.java lines 121-144)
    /**
     * Kinds 22 to 25 each call one listener method; any other kind calls d().
     */
    @Override
    public void b(w0.j_2 listener, w0.l_2 transition) {
        switch (kind) {
            case 22:
                listener.a(transition);
                break;
            case 23:
                listener.e(transition);
                break;
            case 24:
                listener.b(transition);
                break;
            case 25:
                listener.c();
                break;
            default:
                listener.d();
                break;
        }
    }


// ---- c(): Gson object constructors (was SwitchableCallback.java lines 145-172)
    /**
     * Returns a new empty container chosen by kind: 13 gives u3.n_2(true), 14 to 20 give the map,
     * list and set types below, and any other kind gives an ArrayDeque.
     */
    @Override
    public Object c() {
        switch (kind) {
            case 13:
                return new u3.n_2(true);
            case 14:
                return new LinkedHashMap();
            case 15:
                return new TreeMap();
            case 16:
                return new ConcurrentHashMap();
            case 17:
                return new ConcurrentSkipListMap();
            case 18:
                return new ArrayList();
            case 19:
                return new LinkedHashSet();
            case 20:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }


// ---- d(): Firebase component factories (was SwitchableCallback.java lines 173-207)
    /**
     * Kind 6 delegates to FirebaseInstallationsRegistrar. Other kinds build a q3.b_2 from the
     * container's q3.a_2 set and one shared q3.c_2.
     */
    @Override
    public Object d(o3.s_2 container) {
        Object result;
        switch (this.kind) {
            case 6:
                result = FirebaseInstallationsRegistrar.a(container);
                break;
            default:
                {
                    Set versions = container.E(q3.a_2.class);
                    q3.c_2 instance = q3.c_2.i;
                    // The second read inside the lock stops a thread that waited for the lock from
                    // replacing an instance another thread has just stored.
                    if (instance == null) {
                        synchronized (q3.c_2.class) {
                            instance = q3.c_2.i;
                            if (instance == null) {
                                instance = new q3.c_2(0);
                                q3.c_2.i = instance;
                            }
                        }
                    }

                    result = new q3.b_2(versions, instance);
                    break;
                }
        }

        return result;
    }

