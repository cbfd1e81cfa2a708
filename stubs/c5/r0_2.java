package c5;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/** Stand-in for a Google Mobile Ads internal (obfuscated): hands a banner query's result to the tagging interface. */
public class r0_2 extends QueryInfoGenerationCallback {

    public final a_2 jsInterface;
    public String query;
    public String error;

    public r0_2(a_2 jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void onFailure(String error) {
        this.error = error;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        query = queryInfo.getQuery();
    }
}
