// Stand-in for the database runtime's reactive bridge.
package android.support.v4.media.session;

import c5.h_2;

import com.bumptech.glide.e_2;

import f2.x_2;

import java.sql.Connection;
import java.util.function.Function;

/**
 * Streams and singles that run a DAO call, in a transaction, on each subscription.
 */
public final class a_2 {

    /** A stream that reads with query for each subscriber and hands it the result. */
    public static e_2 m(final x_2 db, final Function<Connection, Object> query) {
        return subscriber -> subscriber.accept(a.a_2.w(db, true, true, query));
    }

    /** A single that writes with query when subscribed. */
    public static h_2 l(final x_2 db, final Function<Connection, Object> query) {
        return observer -> observer.accept(a.a_2.w(db, false, true, query));
    }
}
