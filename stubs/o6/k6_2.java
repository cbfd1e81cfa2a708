package o6;

/** Stand-in for a Measurement internal (obfuscated): one upload component of the worker. */
public class k6_2 extends Component {

    public k6_2(s6_2 worker) {
        super(worker);
    }
}
