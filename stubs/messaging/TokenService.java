package messaging;

/** Stand-in for Firebase Messaging's token RPC service (a type the app's merged listener is given). */
public class TokenService {
}
