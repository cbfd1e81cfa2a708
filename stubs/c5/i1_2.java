package c5;

import com.google.android.gms.internal.ads.zzdrj;

/** Stand-in for a Google Mobile Ads internal (obfuscated): a signal tracker built on one dependency. */
public class i1_2 {

    public final zzdrj dependency;

    public i1_2(zzdrj dependency) {
        this.dependency = dependency;
    }
}
