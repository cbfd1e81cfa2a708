package ads.config;

/** Stand-in for a Google Mobile Ads internal: the SDK's log level. */
public final class LogTags {

    public static int logLevel = android.util.Log.WARN;
}
