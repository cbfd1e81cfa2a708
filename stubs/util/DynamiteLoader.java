package util;

import android.content.Context;
import android.os.IBinder;

/** Stand-in for a Google Mobile Ads internal: loads a class from the Play services ad module. There is no module here. */
public final class DynamiteLoader {

    public final Context context;

    public DynamiteLoader(Context context) {
        this.context = context;
    }

    public static DynamiteLoader forContext(Context context) {
        return new DynamiteLoader(context);
    }

    public IBinder load(String className) throws Exception {
        throw new ClassNotFoundException("No ad module to load " + className + " from");
    }
}
