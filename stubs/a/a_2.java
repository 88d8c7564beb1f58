// Stand-in for the database runtime's query helper.
package a;

import f2.x_2;

import java.sql.Connection;
import java.util.function.Function;

/**
 * Runs a DAO call on a database's connection.
 */
public final class a_2 {

    /** Applies block to db's connection, in a transaction when inTransaction; readOnly is not needed by SQLite. */
    public static Object w(final x_2 db, final boolean readOnly, final boolean inTransaction, final Function<Connection, Object> block) {
        if (!inTransaction) {
            synchronized (db) {
                return block.apply(db.connection);
            }
        }
        final Object[] result = new Object[1];
        db.m(() -> result[0] = block.apply(db.connection));
        return result[0];
    }
}
