/*
 * Runnable that performs one of four tasks on its target, chosen by kind. Kind 0 calls zzb on an
 * initialization listener with an empty list, kind 1 resumes a BaseAdView's ad manager, and kind 2
 * calls an AdLifecycleHandler. Any other value hands the measurement service component to
 * AppMeasurementService. The target's type must match kind, because each branch casts it, and a
 * mismatch throws ClassCastException inside run().
 */
package ads.remote;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzblo;
import com.google.android.gms.internal.ads.zzbtv;

import java.util.Collections;

import com.google.android.gms.ads.BaseAdView;

import lifecycle.AdLifecycleHandler;
import measurement.AppMeasurementContext;
import measurement.AppMeasurementHolder;
import measurement.AppMeasurementService;
import logging.AdLogger;

public final class TaskRunner implements Runnable {
	// Selects which task run() performs on target.
	public final int kind;
	public final Object target;

	public TaskRunner(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

    @Override
    public final void run() {
    	switch (this.kind) {
	    	case 0:
	            // Target must be an InitializationListenerHolder; a null listener skips notification.
	            zzblo listener = ((InitializationListenerHolder) this.target).listener;
	            if (listener != null) {
	                try {
	                    listener.zzb(Collections.emptyList());
	                } catch (RemoteException e) {
	                	// A RemoteException is logged and swallowed, so run() still completes.
	                	AdLogger.warn("Could not notify onComplete event.", e);
	                }
	            }
	    		break;
	    	case 1:
	    		// Target must be a BaseAdView.
	    		BaseAdView adView = (BaseAdView) this.target;
		        try {
		            BaseAdView.Loader loader = adView.r;
		            try {
		                AdManager adManager = loader.adManager;
		                // A null adManager means there is nothing to resume, so the call is
		                // skipped.
		                if (adManager != null) {
		                    adManager.resume();
		                }
		            } catch (RemoteException e) {
		                AdLogger.error("#007 Could not call remote method.", e);
		            }
		        } catch (IllegalStateException e) {
		            // An IllegalStateException from the loader path is reported rather than
		            // rethrown, so run() does not crash the posting thread.
		            zzbtv.zza(adView.getContext()).zzh(e, "BaseAdView.resume");
		        }
	    		break;
	    	case 2:
	    		AdLifecycleHandler handler = (AdLifecycleHandler) this.target;
	            handler.handle();
	    		break;
	    	default:
	            // Every kind other than 0 to 2 lands here, so the target must be an
	            // AppMeasurementHolder whose service host is an AppMeasurementContext. The
	            // component name is built from that context.
	            AppMeasurementService appMeasurementService = ((AppMeasurementHolder) this.target).service;
	            Context context = ((AppMeasurementContext) appMeasurementService.host).context;
	            AppMeasurementService.handleServiceComponent(appMeasurementService, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
	    		break;
    	}
    }
}
