package o6;

/** Stand-in for a Measurement internal (obfuscated): the worker's preferences, with the first-open time. */
public class x5_2 extends Component {

    public final e3_2 y = new e3_2();

    public x5_2(s6_2 worker) {
        super(worker);
    }
}
