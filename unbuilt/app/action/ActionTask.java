/*
 * Out of the build: lines moved unchanged from src/main/java/app/action/ActionTask.java.
 * Holds: the library kinds of ActionTask, with the original class line and the imports only they used:
 *  - a(n2.n_2): firebase-messaging RequestDeduplicator's continuation (removes the key from
 *    getTokenRequests) -- RequestDeduplicator is package-private, its map private;
 *  - apply(Object): datatransport SQLiteEventStore's loadMetadata function (K1.*, D1.*, B1.b_2,
 *    A1.d_2) -- SQLiteEventStore's loadEvents/config and the EventInternal/TransportContext
 *    builders' fields are private or package-private;
 *  - d() case 17: firebase-common's LibraryVersionComponent factory with FirebaseCommonRegistrar's
 *    extractor lambdas inlined (D1.t_2 kind field g, L.j_2 outline, FirebaseCommonRegistrar.a) --
 *    FirebaseCommonRegistrar's lambdas and safeValue are private;
 *  - execute() case 0 and default: datatransport Uploader's SynchronizationGuard critical sections
 *    (J1.k_2, K1.h, K1.c_2, G1.c_2) -- Uploader's eventStore/clientHealthMetricsStore are private;
 *  - f(n2.n_2): firebase-messaging EnhancedIntentService's OnCompleteListener (o3.g_2.a =
 *    finishTask, private).
 * Only library code constructs these kinds; the real jars hold all of them. The app kinds
 * (invoke 3/4/6/10/default, updateCmLabels 13/14, showDialog 9, onMenuAction 5/7) and d()'s
 * default (ComponentMonitor trace wrapper, now create(ComponentContainer) on the real
 * com.google.firebase.components.ComponentFactory) stay in src/main/java.
 */
package app.action;

// ---- import used only by d() case 17 (was ActionTask.java lines 5-5)
import android.content.Context;
// ---- imports used only by d() case 17 and apply() (was ActionTask.java lines 7-8)
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
// ---- import used only by d() case 17 (was ActionTask.java lines 11-11)
import android.os.Build;
// ---- import used only by d() case 17 (was ActionTask.java lines 43-43)
import com.google.firebase.FirebaseCommonRegistrar;
// ---- imports used only by apply() and execute() (was ActionTask.java lines 68-69)
import java.util.HashMap;
import java.util.HashSet;
// ---- imports used only by apply() and execute() (was ActionTask.java lines 71-73)
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// ---- class line as it stood (library interfaces L1.b_2, K1.f_2, n2.d_2, n2.a_2, W2.e_2) (was ActionTask.java lines 79-79)
public final class ActionTask implements L1.b_2, K1.f_2, ResultCallback, PaymentDialogCallback, DownloadTask, n2.d_2, n2.a_2, W2.e_2 {

    // ---- a(): firebase-messaging RequestDeduplicator continuation (n2.a_2) (was ActionTask.java lines 102-113)

    @Override
    public Object a(n2.n_2 task) {
        o3.i_2 deduplicator = (o3.i_2) target;
        String key = (String) payload;
        // The key is removed while holding the deduplicator's own monitor, so this cannot
        // interleave with other code that locks the same object. The task is returned unchanged.
        synchronized (deduplicator) {
            ((s.e_2) deduplicator.b).remove(key);
            return task;
        }
    }
    // ---- apply(): datatransport SQLiteEventStore loadMetadata function (K1.f_2) (was ActionTask.java lines 114-194)

    @Override
    public Object apply(Object o) {
        K1.h eventStore = (K1.h) target;
        D1.j_2 transportContext = (D1.j_2) payload;
        SQLiteDatabase database = (SQLiteDatabase) o;
        K1.a_2 config = eventStore.j;
        // Starts with up to config.b events of the context's own priority; the loop below only
        // tops up from other priorities. For example, with config.b = 10 and 4 events found here,
        // the next priority may add at most 6.
        ArrayList list = eventStore.x(database, transportContext, config.b);
        // Fill the remaining batch with events of the other priorities.
        for (A1.d_2 priority : A1.d_2.values()) {
            if (priority != transportContext.c) {
                int remaining = config.b - list.size();
                // Once the batch is full, no later priority is queried. A priority whose query
                // comes back empty leaves the remaining count unchanged for the next one.
                if (remaining <= 0) {
                    break;
                }
                // The context for the other priority is built from this context's fields a and b.
                B1.b_2 builder = D1.j_2.a();
                builder.j(transportContext.a);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.j = priority;
                builder.i = transportContext.b;
                list.addAll(eventStore.x(database, builder.h(), remaining));
            }
        }
        HashMap map = new HashMap<>();
        // Builds the selection from the collected ids. For ids 3, 7 and 9 it reads "event_id IN
        // (3,7,9)". With no events it becomes "event_id IN ()", which SQLite accepts and which
        // matches no rows.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int index = 0; index < list.size(); index++) {
            builder.append(((K1.b_2) list.get(index)).a);
            if (index < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // The key is boxed to Long here, and containsKey/get below also box a long. Both
                // sides must stay long, because a Long key never equals an Integer.
                long eventId = cursor.getLong(0);
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    map.put(eventId, set);
                }
                set.add(new K1.g_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Attach the loaded metadata to each event.
        ListIterator iterator = list.listIterator();
        // Events with no metadata rows are left untouched. The others are rebuilt with every
        // name/value pair added, and iterator.set keeps each event at its original position in the
        // batch.
        while (iterator.hasNext()) {
            K1.b_2 event = (K1.b_2) iterator.next();
            long eventId = event.a;
            if (!map.containsKey(eventId)) {
                continue;
            }
            D1.h eventBuilder = event.c.c();
            for (K1.g_2 metadata : (Set<K1.g_2>) map.get(eventId)) {
                eventBuilder.a(metadata.a, metadata.b);
            }
            D1.j_2 eventContext = event.b;
            D1.i_2 eventInternal = eventBuilder.c();
            iterator.set(new K1.b_2(eventId, eventContext, eventInternal));
        }
        return list;
    }
    // ---- d() case 17: firebase-common LibraryVersionComponent / FirebaseCommonRegistrar extractors (was ActionTask.java lines 301-358)
            case 17:
                {
                    String name = (String) target;
                    D1.t_2 extractor = (D1.t_2) payload;
                    Context context = (Context) container.a(Context.class);
                    String value;
                    switch (extractor.g) {
                        case 16:
                            {
                                // Each value falls back to an empty string when its source is
                                // unavailable, so a pair is always returned.
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                                break;
                            }
                        case 17:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // This value is read only on API 24 and up. Older devices report
                                // an empty string.
                                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                                    value = String.valueOf(L.j_2.a(applicationInfo));
                                } else {
                                    value = "";
                                }
                                break;
                            }
                        case 18:
                            {
                                int sdk = Build.VERSION.SDK_INT;
                                // Feature checks run in order and the first match wins. Automotive
                                // is checked only from API 23 and embedded only from API 26, and
                                // any other device gets an empty string.
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                    value = "tv";
                                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                    value = "watch";
                                } else if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    value = "auto";
                                } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                    value = "embedded";
                                } else {
                                    value = "";
                                }
                                break;
                            }
                        default:
                            {
                                // The installer name is null when the system has no installer
                                // recorded for this package. That case yields an empty string and
                                // the name is never passed on.
                                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                                value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                                break;
                            }
                    }
                    return new q3.a_2(name, value);
                }
    // ---- execute(): datatransport Uploader critical sections, case 0 and default (L1.b_2) (was ActionTask.java lines 486-519)

    @Override
    public Object execute() {
        switch (caseId) {
            case 0:
                {
                    J1.k_2 uploader = (J1.k_2) target;
                    Iterable iterable = (Iterable) payload;
                    K1.h persistence = (K1.h) uploader.c;
                    // The delete is issued only when there is at least one id, so no statement
                    // runs for an empty iterable. Null is always returned.
                    if (iterable.iterator().hasNext()) {
                        String string = "DELETE FROM events WHERE _id in " + K1.h.A(iterable);
                        SQLiteDatabase db = persistence.b();
                        db.compileStatement(string).execute();
                    }
                    return null;
                }
            default:
                {
                    J1.k_2 uploader = (J1.k_2) target;
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
                        K1.c_2 store = uploader.i;
                        // Map values must be Integer, and another type fails the cast. Each count
                        // is widened to long and recorded against its log source with the
                        // INVALID_PAYLOD reason.
                        long count = ((Integer) entry.getValue()).intValue();
                        String logSource = (String) entry.getKey();
                        ((K1.h) store).y(count, G1.c_2.INVALID_PAYLOD, logSource);
                    }
                    return null;
                }
        }
    }
    // ---- f(): firebase-messaging EnhancedIntentService finishTask listener (n2.d_2) (was ActionTask.java lines 520-527)

    /**
     * Hands the payload Intent to the target. The task argument is not read.
     */
    @Override
    public void f(n2.n_2 task) {
        ((o3.g_2) target).a((Intent) payload);
    }
}
