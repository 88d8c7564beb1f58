// Stand-in for the database runtime's base class.
package f2;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * A database over one SQLite connection; all access synchronizes on the instance.
 */
public abstract class x_2 {

    public final Connection connection;

    public x_2(final String path) {
        try {
            connection = DriverManager.getConnection("jdbc:sqlite:" + path);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs body in one transaction, committed or rolled back on a throw; a nested call joins the outer one. */
    public synchronized void m(final Runnable body) {
        try {
            if (!connection.getAutoCommit()) {
                body.run();
                return;
            }
            connection.setAutoCommit(false);
            try {
                body.run();
                connection.commit();
            } finally {
                // undoes nothing after the commit
                connection.rollback();
                connection.setAutoCommit(true);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
