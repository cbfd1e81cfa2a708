package o6;

import android.os.Looper;

/** Stand-in for a Measurement internal (obfuscated): the upload worker and its components. */
public class s6_2 {

    public k3_2 B;
    public j_2 t;
    public x5_2 z;
    public b_2 w;
    public c5_2 y;
    public k6_2 v;
    public b3_2 u;
    public p3_2 r = new p3_2();
    /** Components the worker expects, and components started. */
    public int H = 5;
    public int I;
    public boolean D;
    public final LogSet logs = new LogSet();
    public final e_2 uploader = new e_2();

    public Scheduler zzaz() {
        return new Scheduler();
    }

    public LogSet zzay() {
        return logs;
    }

    public e_2 E() {
        return uploader;
    }

    /** Fails when a component was never started. */
    public static void C(Component component) {
        if (component == null || !component.started) {
            throw new IllegalStateException("Upload component not initialized");
        }
    }

    /** Runs once every component is up; nothing is uploaded here. */
    public void x() {
    }

    /** The worker's thread checks. */
    public static final class Scheduler {

        public void o() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
