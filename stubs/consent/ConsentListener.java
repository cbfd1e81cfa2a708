package consent;

/** Stand-in for the User Messaging Platform's consent-form-dismissed listener. */
public interface ConsentListener {

    void run();
}
