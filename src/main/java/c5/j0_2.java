/*
 * Runnable whose work is chosen by the int r, with s and t holding the two objects that branch
 * uses; the two constructors differ only in argument order. Case 0 writes a JSON entry for signals
 * into a preferences store under the listener's key. Case 1 passes the request's a to the view's
 * r. Case 2 sends consent settings to a bound service. Case 3 builds a worker's components in a
 * fixed order and then calls its x(). Case 4 hands a Task to a completion listener under a lock.
 * Any other r runs a Callable and reports its result or failure to s.
 */
package c5;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbtv;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import app.ads.QueryInfoPrefs;

import o6.b3_2;
import o6.c5_2;
import o6.e3_2;
import o6.k2_2;
import o6.k3_2;
import o6.k6_2;
import o6.p3_2;
import o6.s6_2;
import o6.v3_2;
import o6.v5_2;
import o6.x5_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class j0_2 implements Runnable {
    /**
     * Picks the branch in run(); any value outside 0 to 4 takes the default branch, and the
     * classes expected in s and t depend on it.
     */
    public final int r;
    public final Object s;
    public final Object t;

    /**
     * Takes the subject first; the constructor at the end takes the target first, and both fill
     * the same fields.
     */
    public j0_2(Object subject, int kind, Object target) {
        r = kind;
        s = subject;
        t = target;
    }

    @Override
    public final void run() {
        switch (this.r) {
            case 0:
                {
                    k0_2 listener = (k0_2) s;
                    i0_2 signals = (i0_2) t;
                    y_2 cacheManager = listener.r;
                    String key = listener.t;
                    // Nothing is written when the listener's key is empty or cacheManager.b()
                    // returns true.
                    if (!TextUtils.isEmpty(key) && !cacheManager.b()) {
                        JSONObject object = new JSONObject();
                        String entry;
                        // The labelled block lets an empty signals string leave early with entry
                        // set to "", so the write below is skipped.
                        build: {
                            try {
                                JSONObject request = new JSONObject();
                                request.put("params", signals.a);
                                request.put("signal_dictionary", s4.s_2.f.a.i(signals.f));
                                object.put("sr", request);
                                String rawSignals = signals.c;
                                if (TextUtils.isEmpty(rawSignals)) {
                                    // Without signals there is nothing to cache
                                    entry = "";
                                    break build;
                                }
                                // 10 = Base64.URL_SAFE | Base64.NO_WRAP
                                object.put("rs", Base64.encodeToString(y_2.a(rawSignals).getBytes(StandardCharsets.UTF_8), 10));
                                // Stamps the entry with the current wall-clock time in
                                // milliseconds.
                                object.put("ts_ms", System.currentTimeMillis());
                            } catch (JSONException e) {
                                r4.t_2.C.g.zzw(e, "DiskCachingManager.createStringToWrite");
                            }
                            // This line is also reached after a caught JSONException, so the entry
                            // can lack every key that comes after the put that failed.
                            entry = object.toString();
                        }
                        if (!TextUtils.isEmpty(entry)) {
                            QueryInfoPrefs store = cacheManager.b;
                            // The store is prepared before the lock is taken; commit() writes
                            // synchronously while holding store.lock.
                            store.ensureInitialized();
                            synchronized (store.lock) {
                                store.editor.putString(key, entry).commit();
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    BaseAdView adView = (BaseAdView) s;
                    AdRequest request = (AdRequest) t;
                    try {
                        // An IllegalStateException is reported with the view's context instead of
                        // leaving run().
                        adView.r.b(request.a);
                    } catch (IllegalStateException e) {
                        zzbtv.zza(adView.getContext()).zzh(e, "BaseAdView.loadAd");
                    }
                    return;
                }
            case 2:
                {
                    v5_2 client = (v5_2) t;
                    k2_2 service = client.v;
                    // With no bound service the failure is only logged, and nothing is retried
                    // here.
                    if (service == null) {
                        ((v3_2) client.s).zzay().x.a("Failed to send consent settings to service");
                    } else {
                        try {
                            // s must be a non-null zzq. A null fails this check, and the
                            // RemoteException handler below does not catch that failure.
                            Preconditions.checkNotNull((zzq) s);
                            // z() on the client runs only after T returns without a
                            // RemoteException.
                            service.T((zzq) s);
                            ((v5_2) t).z();
                        } catch (RemoteException e) {
                            ((v3_2) ((v5_2) t).s).zzay().x.b(e, "Failed to send consent settings to the service");
                        }
                    }
                    return;
                }
            case 3:
                {
                    s6_2 worker = (s6_2) t;
                    worker.zzaz().o();
                    // Each component is built with the worker and stored in its field. Every one
                    // except k3_2 and b3_2 gets its q() call before it is stored.
                    worker.B = new k3_2(worker);
                    o6.j_2 storage = new o6.j_2(worker);
                    storage.q();
                    worker.t = storage;
                    o6.e_2 uploadManager = worker.E();
                    p3_2 metadata = worker.r;
                    // The worker's r must already be set; a null r throws before uploadManager.u
                    // is assigned and before the later components exist.
                    Preconditions.checkNotNull(metadata);
                    uploadManager.u = metadata;
                    x5_2 preferences = new x5_2(worker);
                    preferences.q();
                    worker.z = preferences;
                    o6.b_2 bundler = new o6.b_2(worker);
                    bundler.q();
                    worker.w = bundler;
                    c5_2 collector = new c5_2(worker);
                    collector.q();
                    worker.y = collector;
                    k6_2 tracker = new k6_2(worker);
                    tracker.q();
                    worker.v = tracker;
                    worker.u = new b3_2(worker);
                    if (worker.H != worker.I) {
                        worker.zzay().x.c(worker.H, "Not all upload components initialized", worker.I);
                    }
                    worker.D = true;
                    // The second phase reads the same worker again and uses the storage just
                    // stored in t. It passes that storage to s6_2.C before calling X().
                    s6_2 initializedWorker = (s6_2) t;
                    initializedWorker.zzaz().o();
                    o6.j_2 currentStorage = initializedWorker.t;
                    s6_2.C(currentStorage);
                    currentStorage.X();
                    // Record the first time stamp only once
                    if (initializedWorker.z.y.a() == 0L) {
                        e3_2 timestamp = initializedWorker.z.y;
                        timestamp.b(System.currentTimeMillis());
                    }
                    initializedWorker.x();
                    return;
                }
            case 4:
                // The listener is read and called while t's lock object s is held, so other code
                // that locks the same object cannot change it mid-call. A null listener makes this
                // case do nothing.
                synchronized (((s6.t_2) t).s) {
                    OnCompleteListener completeListener = ((s6.t_2) t).t;
                    if (completeListener != null) {
                        completeListener.onComplete((Task) s);
                    }
                    return;
                }
            default:
                // Exceptions thrown by call() go to r unchanged. Any other Throwable, such as an
                // Error, is first wrapped in a RuntimeException.
                try {
                    ((s6.a0) s).s(((Callable) t).call());
                } catch (Exception e) {
                    ((s6.a0) s).r(e);
                } catch (Throwable e) {
                    ((s6.a0) s).r(new RuntimeException(e));
                }
                return;
        }
    }

    public j0_2(Object target, Object subject, int kind) {
        r = kind;
        t = target;
        s = subject;
    }
}
