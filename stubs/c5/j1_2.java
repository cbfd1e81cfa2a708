package c5;

import com.google.android.gms.internal.ads.zzdqy;

/** Stand-in for a Google Mobile Ads internal (obfuscated): a signal service for one key and kind. */
public class j1_2 {

    public final zzdqy service;
    public final i1_2 tracker;
    public final String key;
    public final int kind;

    public j1_2(zzdqy service, i1_2 tracker, String key, int kind) {
        this.service = service;
        this.tracker = tracker;
        this.key = key;
        this.kind = kind;
    }
}
