package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' QueryInfo: with no ad service there are no signals, so generate fails. */
public class QueryInfo {

    public final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, final QueryInfoGenerationCallback callback) {
        LoadAdError.post(new Runnable() {
            @Override
            public void run() {
                // Always fails here; the SDK gathers ad signals instead.
                callback.onFailure(LoadAdError.noFill().message);
            }
        });
    }
}
