package s4;

import com.google.android.gms.internal.ads.zzbbz;

/** Stand-in for a Google Mobile Ads internal (obfuscated): the client singletons, here only the flag reader. */
public final class t_2 {

    public static final t_2 d = new t_2();

    public final Flags c = new Flags();

    /** Reads feature flags: with no flag service, each flag has its default value. */
    public static final class Flags {

        public Object zzb(zzbbz flag) {
            return flag.defaultValue;
        }
    }
}
