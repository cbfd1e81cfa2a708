/*
 * Runnable that uses kind to pick one of five unrelated deferred jobs, with the types of first and
 * second depending on the case. The jobs are: running JavaScript in a held web view, loading an ad
 * request through an AdLoader, registering a consent form loader with a reference updater,
 * clearing a conditional measurement property described by a Bundle, and forwarding a service
 * disconnect. The two constructors set the same fields but take their arguments in different
 * orders, so callers must pass them the way each case expects.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;
import com.onesignal.h3_2;

import config.ReferenceUpdater;
import logging.AdLogger;
import measurement.AppMeasurementContext;
import measurement.AppMeasurementHolder;
import measurement.AppMeasurementService;
import measurement.EventManager;
import measurement.MeasurementManager;
import remote.AdLoaderClient;
import remote.AdRequestBuilder;
import requests.ConsentFormHolder;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * 0 runs a script, 1 loads an ad, 2 registers the consent loader, 3 clears a conditional
     * property, and any other value forwards a disconnect.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (kind) {
            // first is a WebViewHolder and second is the script; the result callback is null, so
            // the script's return value is dropped.
            case 0:
                ((WebViewHolder) first).engine.webView.evaluateJavascript((String) second, null);
                return;
            case 1:
                AdLoader loader = (AdLoader) first;
                AdRequest request = (AdRequest) second;
                // A RemoteException from the client is logged and swallowed, so the runnable
                // finishes normally either way.
                try {
                    AdLoaderClient client = loader.loaderClient;
                    AdRequestBuilder builder = loader.requestBuilder;
                    Context context = loader.context;
                    // getClass() throws NullPointerException if the builder is null, before the
                    // static build call runs.
                    builder.getClass();
                    client.zzg(AdRequestBuilder.build(context, request));
                } catch (RemoteException e) {
                    AdLogger.error("Failed to load ad.", e);
                }
                return;
            case 2:
                ConsentFormHolder state = (ConsentFormHolder) first;
                ConsentFormLoader holder = (ConsentFormLoader) second;
                AtomicReference ref = state.reference;
                // Throws NullPointerException if the holder's reference is null, before anything
                // is registered.
                Objects.requireNonNull(ref);
                holder.register(new ReferenceUpdater(ref), new h3_2());
                return;
            case 3:
                final MeasurementManager manager = (MeasurementManager) second;
                final Bundle bundle = (Bundle) first;
                // Both checks run before the bundle is read: the call must be on the measurement
                // worker thread, after initialization.
                manager.checkOnWorkerThread();
                manager.checkInitialized();
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                // A bundle without a non-empty name is rejected here, before anything is cleared.
                Preconditions.checkNotEmpty(name);
                // When measurement is disabled, the clear is skipped and only an info message is
                // logged.
                if (!((AppMeasurementContext) manager.app).isEnabled()) {
                    ((AppMeasurementContext) manager.app).zzay().infoLog.log("Conditional property not cleared since app measurement is disabled");
                    return;
                } else {
                    // The property is identified by name alone, with a timestamp of 0 and no
                    // value.
                    zzkw property = new zzkw(0L, null, name, "");
                    zzaw expiredEvent;
                    // If createEvent rejects the expired event's name or params with
                    // IllegalArgumentException, the clear is abandoned without logging.
                    try {
                        EventManager event = ((AppMeasurementContext) manager.app).getEventManager();
                        bundle.getString("app_id");
                        // The expired event becomes one field of the clear request, which also
                        // copies app_id, active, the trigger fields and time_to_live from the
                        // bundle.
                        expiredEvent = event.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException unused) {
                        return;
                    }
                    ((AppMeasurementContext) manager.app).getServiceClient().clearConditionalProperty(new zzac(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent));
                    return;
                }
            default:
                // first is the disconnected ComponentName, and second is the holder whose
                // connection is passed along.
                AppMeasurementService.onServiceDisconnected(((AppMeasurementHolder) second).connection, (ComponentName) first);
                return;
        }
    }
}
