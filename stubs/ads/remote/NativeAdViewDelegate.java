package ads.remote;

/** Stand-in for a Google Mobile Ads internal: the local native ad view delegate that does nothing. */
public final class NativeAdViewDelegate {
}
