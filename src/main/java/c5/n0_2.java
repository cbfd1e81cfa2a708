/*
 * Runnable whose branch is picked by r, with s and t carrying that branch's objects. Case 0 adds
 * click signals to a URL through one of a jsInterface's encoders and passes the result to its i.
 * Case 1 times out a pending messenger IPC request by id. Any other r finishes a sign-in: it
 * either hands an account accessor and scopes to a connection callback or reports a failure, then
 * disconnects the client. The two-argument constructor fixes r at 2 for that last branch.
 */
package c5;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.zzauz;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzfbt;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class n0_2 implements Runnable {
    public final int r;
    public final Object s;
    public final Object t;

    public n0_2(Object subject, int kind, Object target) {
        r = kind;
        s = subject;
        t = target;
    }

    @Override
    public final void run() {
        int kind = this.r;
        // Starts as null and stays null when the sign-in response carries no binder.
        IAccountAccessor accessor = null;
        switch (kind) {
            case 0:
                {
                    a_2 jsInterface = (a_2) this.s;
                    // t must be a String; Uri.parse does not check it, so malformed text still
                    // reaches the encoders.
                    Uri uri = Uri.parse((String) t);
                    try {
                        zzbbz zzmc = zzbci.zzmc;
                        // Same choice as in i_2: encoder d is used only when the setting is true
                        // and d is non-null, otherwise c is used.
                        if ((Boolean) s4.t_2.d.c.zzb(zzmc)) {
                            zzfbt encoder = jsInterface.d;
                            if (encoder != null) {
                                uri = encoder.zza(uri, jsInterface.a, jsInterface.b, null);
                            } else {
                                uri = jsInterface.c.zza(uri, jsInterface.a, jsInterface.b, null);
                            }
                        } else {
                            uri = jsInterface.c.zza(uri, jsInterface.a, jsInterface.b, null);
                        }
                    } catch (zzauz e) {
                        // On zzauz the failure is logged and reported, and the unchanged Uri is
                        // still sent below.
                        w4.l_2.c("Failed to append the click signal to URL: ", e);
                        r4.t_2.C.g.zzw(e, "TaggingLibraryJsInterface.recordClick");
                    }
                    jsInterface.i.zzd(uri.toString(), null, null, null);
                    return;
                }
            case 1:
                {
                    m5.h_2 connection = (m5.h_2) this.s;
                    int requestId = ((m5.k_2) t).a;
                    // Lookup and removal happen under the connection's monitor. If the id is
                    // already gone from v, nothing is logged or failed.
                    synchronized (connection) {
                        m5.k_2 request = connection.v.get(requestId);
                        if (request != null) {
                            Log.w("MessengerIpcClient",
                                    new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                            connection.v.remove(requestId);
                            // The request is failed with an m5.l_2 before connection.c() runs.
                            request.c(new m5.l_2("Timed out waiting for response", null));
                            connection.c();
                        }
                    }
                    return;
                }
            default:
                {
                    p5.f1 coordinator = (p5.f1) t;
                    zak response = (zak) this.s;
                    ConnectionResult result = response.s;
                    // The callback gets an accessor only when both the outer result and the nested
                    // account result succeed; either failure is passed to v0_2.b with that result.
                    if (result.isSuccess()) {
                        zav accountResponse = response.t;
                        // A successful response must carry t; a null t throws here, and the client
                        // is then not disconnected.
                        Preconditions.checkNotNull(accountResponse);
                        ConnectionResult accountResult = accountResponse.t;
                        if (!accountResult.isSuccess()) {
                            String description = String.valueOf(accountResult);
                            Exception stackHolder = new Exception();
                            // The new Exception only supplies a stack trace for the log entry.
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
                                    stackHolder);
                            ((p5.v0_2) coordinator.x).b(accountResult);
                            coordinator.w.disconnect();
                            // This path disconnects on its own and returns, so the disconnect at
                            // the end of the branch is not reached.
                            return;
                        }
                        p5.e1_2 callback = coordinator.x;
                        IBinder binder = accountResponse.s;
                        if (binder != null) {
                            // A binder in the same process returns its local IAccountAccessor;
                            // otherwise a new c_2 is built from the binder.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof IAccountAccessor) {
                                accessor = (IAccountAccessor) localInterface;
                            } else {
                                accessor = new com.google.android.gms.common.internal.c_2(binder);
                            }
                        }
                        Set<Scope> scopes = coordinator.u;
                        p5.v0_2 connectionCallback = (p5.v0_2) callback;
                        // Accessor and scopes are stored even when e is false, and
                        // getRemoteService runs only when e is true. A missing binder or a null
                        // scope set instead leads to b with ConnectionResult(4).
                        if (accessor != null && scopes != null) {
                            connectionCallback.c = accessor;
                            connectionCallback.d = scopes;
                            if (connectionCallback.e) {
                                connectionCallback.a.getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connectionCallback.b(new ConnectionResult(4));
                        }
                    } else {
                        ((p5.v0_2) coordinator.x).b(result);
                    }
                    // Reached after success and after an outer failure, so every path of this
                    // branch that does not throw disconnects w.
                    coordinator.w.disconnect();
                    return;
                }
        }
    }

    /**
     * Sets r to 2, so run() takes the default sign-in branch.
     */
    public n0_2(p5.f1 coordinator, zak response) {
        r = 2;
        t = coordinator;
        s = response;
    }
}
