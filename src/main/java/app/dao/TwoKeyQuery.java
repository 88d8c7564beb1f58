/*
 * Looks up rows by item id (first) and group (second), then shapes the result by id: all rows, the
 * first row's position, the first row, or whether any row exists.
 */
package app.dao;

import com.mbm_soft.quick4k.data.model.ItemSettings;
import com.mbm_soft.quick4k.data.model.WatchHistory;

import java.sql.Connection;
import java.util.List;
import java.util.function.Function;

/**
 * A DAO call by item id and group, on watch_history for ids 0 and 1, else on item_settings.
 */
public final class TwoKeyQuery implements Function<Connection, Object> {

    public final String first;
    public final String second;
    public final int id;

    public TwoKeyQuery(final String first, final String second, final int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object apply(final Connection connection) {
        // Ids 0 and 1 read watch_history, where id and type form the primary key, so at most one
        // row matches; higher ids read item_settings, where several setting types can share an
        // item and group.
        final List<Object> rows = id < 2
                ? Sql.rows(connection, WatchHistory.class, "SELECT * FROM watch_history WHERE id = ? AND type = ?", first, second)
                : Sql.rows(connection, ItemSettings.class, "SELECT * FROM item_settings WHERE itemId = ? AND groupType = ? ORDER BY rowid", first, second);
        switch (id) {
            case 0:
            case 4:
                return rows;
            case 1:
                // Returns null, not 0, when no history row exists, and the boxed long position
                // otherwise.
                return rows.isEmpty() ? null : ((WatchHistory) rows.get(0)).position;
            case 2:
                return rows.isEmpty() ? null : rows.get(0);
            case 3:
                return !rows.isEmpty();
            default:
                // An id above 4 still runs the item_settings query before this throws.
                throw new IllegalArgumentException("No query " + id);
        }
    }
}
