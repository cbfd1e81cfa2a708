package o6;

/** Stand-in for a Measurement internal (obfuscated): the measurement context and its logs. */
public class v3_2 {

    public final LogSet logs = new LogSet();

    public LogSet zzay() {
        return logs;
    }
}
