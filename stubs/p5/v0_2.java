package p5;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/** Stand-in for a Google APIs internal (obfuscated): the connection callback of one API client. */
public class v0_2 implements e1_2 {

    public final BaseGmsClient a;
    public IAccountAccessor c;
    public Set<Scope> d;
    public boolean e;
    public ConnectionResult failure;

    public v0_2(BaseGmsClient client) {
        a = client;
    }

    /** The connection failed. */
    public void b(ConnectionResult result) {
        failure = result;
    }
}
