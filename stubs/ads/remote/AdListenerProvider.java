package ads.remote;

/** Stand-in for a Google Mobile Ads internal: one provider the client API broker holds. */
public class AdListenerProvider {
}
