/*
 * Maps an id to one fixed statement run on the given connection: reads of whole tables as model
 * rows, favourite and watched joins, table deletes, a count across three tables and a distinct
 * category list. Single deletes return Sql.update's row count, id 16 clears six tables and returns
 * null, and any id without a case throws IllegalArgumentException.
 */
package app.dao;

import com.mbm_soft.quick4k.data.model.ItemSettings;
import com.mbm_soft.quick4k.data.model.LiveStream;
import com.mbm_soft.quick4k.data.model.Movie;
import com.mbm_soft.quick4k.data.model.Series;
import com.mbm_soft.quick4k.data.model.WatchHistory;

import java.sql.Connection;
import java.util.List;
import java.util.function.Function;

/**
 * A DAO call without arguments; id picks the statement. f2.s_2 is the same kind of call.
 */
public class NoArgQuery implements Function<Connection, Object> {

    public final int id;

    public NoArgQuery(final int id) {
        this.id = id;
    }

    @Override
    public Object apply(final Connection connection) {
        switch (id) {
            case 0:
                return Sql.update(connection, "DELETE FROM watch_history");
            case 1:
            case 17:
                return Sql.rows(connection, Movie.class, "SELECT * FROM movies");
            case 5:
                return Sql.rows(connection, ItemSettings.class, "SELECT * FROM item_settings");
            case 7:
                return Sql.update(connection, "DELETE FROM episode_watch_history");
            case 8:
                return favourites(connection, LiveStream.class, "live_streams", "item_group_live_stream");
            case 9:
                // Newest first relies on rowid: INSERT OR REPLACE deletes the conflicting row and
                // inserts a new one, so a rewritten position moves to the top.
                return Sql.rows(connection, WatchHistory.class, "SELECT * FROM watch_history ORDER BY rowid DESC");
            case 10:
                return favourites(connection, Movie.class, "movies", "item_group_movie_stream");
            case 12:
                return Sql.where(connection, ItemSettings.class, "item_settings", "groupType", "item_group_live_stream");
            case 13:
            case 23:
                return Sql.rows(connection, LiveStream.class, "SELECT * FROM live_streams");
            case 15:
                // With type null Sql.rows returns first-column values, so get(0) is the summed
                // count; 2 live streams, 1 movie and 0 series give 3.
                return Sql.rows(connection, null, "SELECT (SELECT COUNT(*) FROM live_streams)"
                        + " + (SELECT COUNT(*) FROM movies) + (SELECT COUNT(*) FROM series)").get(0);
            case 16:
                // The two watch history tables are left alone here; ids 0 and 7 clear those.
                for (String table : List.of("live_streams", "movies", "series", "episodes", "movie_categories", "item_settings")) {
                    Sql.update(connection, "DELETE FROM " + table);
                }
                return null;
            case 19:
                return watched(connection, Series.class, "series", "item_group_series_stream");
            case 20:
                return Sql.rows(connection, Movie.class, "SELECT * FROM movies ORDER BY added DESC");
            case 21:
                return watched(connection, Movie.class, "movies", "item_group_movie_stream");
            case 25:
            case 26:
                return Sql.rows(connection, Series.class, "SELECT * FROM series");
            case 28:
                // Yields plain category ids, not rows; series in categories "2" and "1" give ["1",
                // "2"].
                return Sql.rows(connection, null, "SELECT DISTINCT categoryId FROM series ORDER BY categoryId");
            default:
                throw new IllegalArgumentException("No query " + id);
        }
    }

    /**
     * The inner join keeps only items with a setting in the given group whose type is the
     * favourite type and whose value is exactly "true", so a "false" value or a setting in another
     * group excludes the item; items come in the table's insertion order.
     */
    private static List<Object> favourites(final Connection connection, final Class<?> type, final String table, final String group) {
        return Sql.rows(connection, type, "SELECT t.* FROM " + table + " t JOIN item_settings s ON s.itemId = t.id"
                + " WHERE s.groupType = ? AND s.type = ? AND s.value = ? ORDER BY t.rowid", group, "item_type_favourite", "true");
    }

    /** Rows of table with a watch_history row of type group, newest first. */
    private static List<Object> watched(final Connection connection, final Class<?> type, final String table, final String group) {
        // The join matches watch_history.id to the item id, so a history row whose item is missing
        // from table is dropped.
        return Sql.rows(connection, type, "SELECT t.* FROM " + table + " t JOIN watch_history w ON w.id = t.id"
                + " WHERE w.type = ? ORDER BY w.rowid DESC", group);
    }
}
