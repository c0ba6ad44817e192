package app.session;

/**
 * The object that a SessionProvider gives access to.
 */
public class Session {
}
