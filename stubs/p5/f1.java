package p5;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Set;

/** Stand-in for a Google APIs internal (obfuscated): the sign-in coordinator. */
public class f1 {

    public Set<Scope> u;
    public BaseGmsClient w;
    public e1_2 x;
}
