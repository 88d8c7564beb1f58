/*
 * apply turns key into its decimal string and matches it against the categoryId column: of
 * live_streams as LiveStream rows when id is 0, and of series as Series rows for any other id.
 */
package app.dao;

import com.mbm_soft.quick4k.data.model.LiveStream;
import com.mbm_soft.quick4k.data.model.Series;

import java.sql.Connection;
import java.util.function.Function;

/**
 * A DAO call by numeric categoryId: id 0 gives its live streams, 1 its series.
 */
public final class IntQuery implements Function<Connection, Object> {

    public final int key;
    public final int id;

    public IntQuery(final int key, final int id) {
        this.key = key;
        this.id = id;
    }

    @Override
    public Object apply(final Connection connection) {
        // Example: key 5 with id 0 selects the live_streams rows whose categoryId equals "5".
        return id == 0 ? Sql.where(connection, LiveStream.class, "live_streams", "categoryId", String.valueOf(key))
                : Sql.where(connection, Series.class, "series", "categoryId", String.valueOf(key));
    }
}
