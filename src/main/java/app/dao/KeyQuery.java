package app.dao;

import com.mbm_soft.quick4k.data.model.Episode;
import com.mbm_soft.quick4k.data.model.EpisodeWatchHistory;
import com.mbm_soft.quick4k.data.model.LiveStream;
import com.mbm_soft.quick4k.data.model.Movie;
import com.mbm_soft.quick4k.data.model.MovieCategory;
import com.mbm_soft.quick4k.data.model.Series;

import java.sql.Connection;
import java.util.List;
import java.util.function.Function;

/**
 * A DAO call with one string key: id 0 gives the position of an episode, 2 whether it was watched,
 * the others the rows that match key.
 */
public final class KeyQuery implements Function<Connection, Object> {

    /** Per id: the model, its table and the column that key matches. */
    private static final Object[][] LOOKUPS = {
        {EpisodeWatchHistory.class, "episode_watch_history", "id"}, {Episode.class, "episodes", "id"},
        {EpisodeWatchHistory.class, "episode_watch_history", "id"}, {LiveStream.class, "live_streams", "categoryId"},
        {Series.class, "series", "sourceId"}, {Movie.class, "movies", "categoryId"},
        {MovieCategory.class, "movie_categories", "id"}, {Movie.class, "movies", "id"},
        {LiveStream.class, "live_streams", "id"}, {Series.class, "series", "id"},
    };

    public final String key;
    public final int id;

    public KeyQuery(final String key, final int id) {
        this.key = key;
        this.id = id;
    }

    @Override
    public Object apply(final Connection connection) {
        final Object[] lookup = LOOKUPS[id];
        final List<Object> rows = Sql.where(connection, (Class<?>) lookup[0], (String) lookup[1], (String) lookup[2], key);
        if (id == 0) {
            return rows.isEmpty() ? null : ((EpisodeWatchHistory) rows.get(0)).position;
        }
        return id == 2 ? !rows.isEmpty() : rows;
    }
}
