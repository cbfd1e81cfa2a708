package ads.remote;

/** Stand-in for a Google Mobile Ads internal: the client singletons, here only the flag reader. */
public final class AdsSingletons {

    public static final AdsSingletons instance = new AdsSingletons();

    public final s4.t_2.Flags flags = s4.t_2.d.c;
}
