package o6;

/** Stand-in for a Measurement internal: the base of the upload components a worker starts (q() starts one). */
public class Component {

    public final s6_2 worker;
    public boolean started;

    public Component(s6_2 worker) {
        this.worker = worker;
    }

    public void q() {
        started = true;
        worker.I++;
    }
}
