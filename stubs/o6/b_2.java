package o6;

/** Stand-in for a Measurement internal (obfuscated): one upload component of the worker. */
public class b_2 extends Component {

    public b_2(s6_2 worker) {
        super(worker);
    }
}
