package o6;

/** Stand-in for a Measurement internal (obfuscated): one upload component of the worker. */
public class j_2 extends Component {

    public j_2(s6_2 worker) {
        super(worker);
    }

    /** Prepares the store; there is nothing stored here. */
    public void X() {
    }
}
