/*
 * Single-method source of a Session for code that needs one.
 */
package app.parcel;

import app.session.Session;

public interface SessionProvider {
    Session getSession();
}
