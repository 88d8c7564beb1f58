/*
 * Implements LocalDataSource over a single AppDatabase, which is its only state. Each method
 * obtains a DAO from the database when it is called and passes that DAO's db field, together with
 * a small query or call object, to a.a_2.w or to the a_2.m and a_2.l calls. List writers return
 * early on empty input, and insertMovies and insertSeries also drop null entries and repeated ids
 * first. Synchronous lookups cast the result of w to Boolean, Long or List. Observe methods return
 * the result of m either unchanged or wrapped with a c2.c_2 mapper. isDatabaseEmpty and clearAll
 * build the same kind of object and then pull a value from it through a da.b_2 collector.
 */
package app.localstore;

import androidx.media3.common.t_2;

import app.dao.EpisodeDao;
import app.dao.EpisodeWatchHistoryDao;
import app.dao.InsertCall;
import app.dao.IntQuery;
import app.dao.ItemSettingsDao;
import app.dao.KeyQuery;
import app.dao.LiveStreamDao;
import app.dao.MovieCategoryDao;
import app.dao.MovieDao;
import app.dao.NoArgQuery;
import app.dao.SeriesDao;
import app.dao.SettingsWriteCall;
import app.dao.StreamDao;
import app.dao.ThreeKeyQuery;
import app.dao.TwoKeyQuery;
import app.dao.WatchHistoryDao;

import c5.h_2;

import com.mbm_soft.quick4k.data.local.db.AppDatabase;
import com.mbm_soft.quick4k.data.model.EpisodeWatchHistory;
import com.mbm_soft.quick4k.data.model.ItemSettings;
import com.mbm_soft.quick4k.data.model.LiveStream;
import com.mbm_soft.quick4k.data.model.Movie;
import com.mbm_soft.quick4k.data.model.Series;
import com.mbm_soft.quick4k.data.model.WatchHistory;

import f2.s_2;
import f2.x_2;

import ha.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class LocalDataSourceImpl implements LocalDataSource {

    /**
     * No DAO is cached in this class; every method fetches the DAO it needs from this field at
     * call time.
     */
    public final AppDatabase database;

    public LocalDataSourceImpl(final AppDatabase database) {
        this.database = database;
    }

    @Override
    public Boolean hasItemSettings(final String itemId, final String groupType, final String type) {
        // Shares ThreeKeyQuery with isFavourite and observeItemSettingsList; only the final int
        // differs (1 here, 0 and 2 there). The result of w is cast to Boolean.
        return (Boolean)a.a_2.w((x_2) database.itemSettingsDao().db, true, true, new ThreeKeyQuery(itemId, groupType, type, 1));
    }

    @Override
    public com.bumptech.glide.d_2 observeAllSeries() {
        // Unlike the plain observe methods, the result of m is passed through c2.c_2(23) using
        // ha.c_2 and then wrapped in f_2, which is why this method returns d_2 rather than e_2.
        // observeFavouriteMovies and observeSeriesById follow the same three steps with mappers 25
        // and 24.
        ha.b_2 source = android.support.v4.media.session.a_2.m(database.streamDao().db, new s_2(25));
        c2.c_2 mapper = new c2.c_2(23);
        ha.c_2 mapped = new ha.c_2(source, mapper, 0);
        return new f_2(mapped);
    }

    @Override
    public void insertAllSettings(final ArrayList itemSettings) {
        // The whole list goes to database.m inside one t_2 that also holds this instance;
        // runInTransaction hands its own callback to the same method. Unlike the other list
        // writers, this method has no empty-list check.
        database.m(new t_2(this, 24, itemSettings));
    }

    @Override
    public h_2 insertLiveStream(final LiveStream liveStream) {
        // Instead of calling w on a DAO as insertLiveStreams does, it captures the stream and this
        // instance in a callback and returns that callback inside an ea.b_2.
        return new ea.b_2(1, new androidx.media3.exoplayer.analytics.b_2(this, 13, liveStream));
    }

    @Override
    public void insertLiveStreams(final List liveStreams) {
        // An empty list returns before any DAO is obtained, so no database call is made.
        // insertMovieCategories, insertEpisodes and insertWatchHistories behave the same way.
        if (liveStreams.isEmpty()) return;
        LiveStreamDao dao = database.liveStreamDao();
        a.a_2.w((x_2) dao.db, false, true, new InsertCall(dao, 3, liveStreams));
    }

    @Override
    public void insertMovies(final List<Movie> movies) {
        if (movies.isEmpty()) return;
        // Keyed by id and presized to the input. A LinkedHashMap keeps first-seen order, and
        // putIfAbsent keeps the first of any duplicates. Example: [A(id 1), B(id 2), C(id 1),
        // null] becomes [A, B].
        final LinkedHashMap<String, Movie> uniqueMap = new LinkedHashMap<>(movies.size());
        for (Movie m : movies) {
            // Null entries and entries with a null id are skipped, so they never reach the DAO.
            if (m != null && m.getId() != null) {
                uniqueMap.putIfAbsent(m.getId(), m);
            }
        }
        MovieDao dao = database.movieDao();
        // A new ArrayList of the map's values in insertion order. If every entry was skipped, this
        // list is empty but is still passed on, because there is no second emptiness check.
        ArrayList list = new ArrayList(uniqueMap.values());
        a.a_2.w(dao.db, false, true, new InsertCall(dao, 6, list));
    }

    @Override
    public void insertSeries(final List<Series> series) {
        if (series.isEmpty()) return;
        // Same deduplication as insertMovies: the first series for each id wins, order is kept,
        // and null entries or null ids are skipped.
        final LinkedHashMap<String, Series> uniqueMap = new LinkedHashMap<>(series.size());
        for (Series s : series) {
            if (s != null && s.getId() != null) {
                uniqueMap.putIfAbsent(s.getId(), s);
            }
        }
        SeriesDao dao = database.seriesDao();
        ArrayList list = new ArrayList(uniqueMap.values());
        a.a_2.w(dao.db, false, true, new InsertCall(dao, 8, list));
    }

    @Override
    public void insertMovieCategories(final List categories) {
        if (categories.isEmpty()) return;
        MovieCategoryDao dao = database.movieCategoryDao();
        // Unlike insertMovies, the list is passed on as given, nulls and duplicates included;
        // insertEpisodes and insertLiveStreams do the same.
        a.a_2.w(dao.db, false, true, new InsertCall(dao, 2, categories));
    }

    @Override
    public void insertEpisodes(final List episodes) {
        if (episodes.isEmpty()) return;
        EpisodeDao dao = database.episodeDao();
        a.a_2.w(dao.db, false, true, new InsertCall(dao, 5, episodes));
    }

    @Override
    public void insertWatchHistory(final WatchHistory history) {
        // Single-object writers have no guard; the history object is passed through exactly as
        // received.
        WatchHistoryDao dao = database.watchHistoryDao();
        a.a_2.w((x_2) dao.db, false, true, new InsertCall(dao, 9, history));
    }

    @Override
    public void insertWatchHistories(final List histories) {
        if (histories.isEmpty()) return;
        StreamDao dao = database.streamDao();
        a.a_2.w(dao.db, false, true, new InsertCall(dao, 7, histories));
    }

    @Override
    public void insertEpisodeHistory(final EpisodeWatchHistory history) {
        EpisodeWatchHistoryDao dao = database.episodeWatchHistoryDao();
        a.a_2.w((x_2) dao.db, false, true, new InsertCall(dao, 1, history));
    }

    @Override
    public void saveItemSettings(final ItemSettings settings) {
        ItemSettingsDao dao = database.itemSettingsDao();
        // saveItemSettings and updateItemSettings differ only in the last SettingsWriteCall
        // argument, 0 here and 1 there.
        a.a_2.w((x_2) dao.db, false, true, new SettingsWriteCall(dao, settings, 0));
    }

    @Override
    public void updateItemSettings(final ItemSettings settings) {
        ItemSettingsDao dao = database.itemSettingsDao();
        a.a_2.w((x_2) dao.db, false, true, new SettingsWriteCall(dao, settings, 1));
    }

    @Override
    public void saveCustomOrder(final String itemId, final String groupType, final String customOrder) {
        // Stores the order string as the value of an ItemSettings of type item_type_custom_order,
        // so it uses the same write path and call object as saveItemSettings.
        saveItemSettings(new ItemSettings(itemId, groupType, "item_type_custom_order", customOrder));
    }

    @Override
    public com.bumptech.glide.e_2 observeLiveStreams() {
        // Plain observe methods like this return the result of m unchanged. They differ only in
        // which DAO's db is passed and which query object is built.
        return android.support.v4.media.session.a_2.m(database.streamDao().db, new s_2(23));
    }

    @Override
    public com.bumptech.glide.d_2 observeFavouriteMovies() {
        final ha.b_2 source = android.support.v4.media.session.a_2.m(database.movieCategoryDao().db, new s_2(10));
        final c2.c_2 mapper = new c2.c_2(25);
        final ha.c_2 mapped = new ha.c_2(source, mapper, 0);
        return new f_2(mapped);
    }

    @Override
    public com.bumptech.glide.e_2 observeFavouriteLiveStreams() {
        return android.support.v4.media.session.a_2.m((x_2) database.itemSettingsDao().db, new s_2(8));
    }

    @Override
    public Boolean isMovieFavourite(final String movieId) {
        // Fixed group and type strings. isSeriesFavourite differs only by using
        // item_group_series_stream.
        return isFavourite(movieId, "item_group_movie_stream", "item_type_favourite");
    }

    @Override
    public Boolean isEpisodeWatched(final String episodeId) {
        // Builds KeyQuery with the episode id and 2; observeEpisodeById builds the same class with
        // 1 on the same DAO's db.
        return (Boolean)a.a_2.w((x_2) database.episodeWatchHistoryDao().db, true, true, new KeyQuery(episodeId, 2));
    }

    @Override
    public void runInTransaction() {
        database.m(new androidx.core.app.a_2(20, this));
    }

    @Override
    public com.bumptech.glide.e_2 observeSeriesList() {
        return android.support.v4.media.session.a_2.m(database.seriesDao().db, new s_2(26));
    }

    @Override
    public com.bumptech.glide.e_2 observeMovieHistory() {
        return android.support.v4.media.session.a_2.m(database.movieDao().db, new s_2(21));
    }

    @Override
    public com.bumptech.glide.e_2 observeLiveSettings() {
        return android.support.v4.media.session.a_2.m((x_2) database.liveStreamDao().db, new s_2(12));
    }

    @Override
    public com.bumptech.glide.e_2 observeEpisodeById(final String episodeId) {
        return android.support.v4.media.session.a_2.m((x_2) database.episodeWatchHistoryDao().db, new KeyQuery(episodeId, 1));
    }

    @Override
    public com.bumptech.glide.e_2 observeAllMovies() {
        return android.support.v4.media.session.a_2.m(database.seriesDao().db, new NoArgQuery(1));
    }

    @Override
    public com.bumptech.glide.e_2 observeAllMoviesList() {
        return android.support.v4.media.session.a_2.m(database.episodeDao().db, new s_2(17));
    }

    @Override
    public com.bumptech.glide.e_2 observeLiveCategory(final int id) {
        // IntQuery carries the int id here with 0; observeSeriesByCategory uses the same class
        // with 1.
        return android.support.v4.media.session.a_2.m((x_2) database.liveCategoryDao().db, new IntQuery(id, 0));
    }

    @Override
    public com.bumptech.glide.e_2 observeLiveStreamById(final String streamId) {
        return android.support.v4.media.session.a_2.m(database.seriesDao().db, new KeyQuery(streamId, 8));
    }

    @Override
    public com.bumptech.glide.e_2 observeMovieById(final String movieId) {
        return android.support.v4.media.session.a_2.m(database.seriesDao().db, new KeyQuery(movieId, 7));
    }

    @Override
    public com.bumptech.glide.d_2 observeSeriesById(final String seriesId) {
        final ha.b_2 source = android.support.v4.media.session.a_2.m(database.seriesDao().db, new KeyQuery(seriesId, 9));
        final c2.c_2 mapper = new c2.c_2(24);
        final ha.c_2 mapped = new ha.c_2(source, mapper, 0);
        return new f_2(mapped);
    }

    @Override
    public com.bumptech.glide.e_2 observeLiveStreamsByCategory(final String categoryId) {
        return android.support.v4.media.session.a_2.m((x_2) database.liveStreamDao().db, new KeyQuery(categoryId, 3));
    }

    @Override
    public com.bumptech.glide.e_2 observeSeriesCategories() {
        return android.support.v4.media.session.a_2.m(database.seriesDao().db, new s_2(28));
    }

    @Override
    public com.bumptech.glide.e_2 observeRecentMovies() {
        return android.support.v4.media.session.a_2.m(database.movieDao().db, new s_2(20));
    }

    @Override
    public com.bumptech.glide.e_2 observeMovieStreamsByCategory(final String category) {
        return android.support.v4.media.session.a_2.m(database.movieDao().db, new KeyQuery(category, 5));
    }

    @Override
    public com.bumptech.glide.e_2 observeSeriesByCategory(final int category) {
        return android.support.v4.media.session.a_2.m((x_2) database.watchHistoryDao().db, new IntQuery(category, 1));
    }

    @Override
    public com.bumptech.glide.e_2 observeMovieCategory(final String category) {
        return android.support.v4.media.session.a_2.m(database.movieDao().db, new KeyQuery(category, 6));
    }

    @Override
    public com.bumptech.glide.e_2 observeWatchHistory() {
        return android.support.v4.media.session.a_2.m(database.movieCategoryDao().db, new s_2(9));
    }

    @Override
    public com.bumptech.glide.e_2 observeSeriesWatchHistory() {
        return android.support.v4.media.session.a_2.m(database.movieDao().db, new s_2(19));
    }

    @Override
    public Boolean isFavourite(final String itemId, final String groupType, final String type) {
        return (Boolean)a.a_2.w((x_2) database.itemSettingsDao().db, true, true, new ThreeKeyQuery(itemId, groupType, type, 0));
    }

    @Override
    public com.bumptech.glide.e_2 observeItemSettings(final String itemId, final String groupType) {
        return android.support.v4.media.session.a_2.m((x_2) database.watchHistoryDao().db, new TwoKeyQuery(itemId, groupType, 4));
    }

    @Override
    public h_2 getItemSettingsOrNull(final String itemId, final String groupType) {
        // Uses l instead of m, as clearAll does, and returns its result as h_2. TwoKeyQuery is
        // built with 2 here and with 4 in observeItemSettings.
        return android.support.v4.media.session.a_2.l((x_2) database.watchHistoryDao().db, new TwoKeyQuery(itemId, groupType, 2));
    }

    @Override
    public com.bumptech.glide.e_2 observeItemSettingsList(final String value, final String itemType, final String groupType) {
        return android.support.v4.media.session.a_2.m((x_2) database.itemSettingsDao().db, new ThreeKeyQuery(value, itemType, groupType, 2));
    }

    @Override
    public Boolean isItemInGroup(final String itemId, final String groupType) {
        // Uses the same w call as the other Boolean lookups, but with the third argument false, as
        // getAllItemSettings and getLastWatchedPosition also do.
        return (Boolean)a.a_2.w((x_2) database.watchHistoryDao().db, true, false, new TwoKeyQuery(itemId, groupType, 3));
    }

    @Override
    public Boolean isSeriesFavourite(final String seriesId) {
        return isFavourite(seriesId, "item_group_series_stream", "item_type_favourite");
    }

    @Override
    public List getAllItemSettings() {
        return (List)a.a_2.w(database.settingsDao().db, true, false, new s_2(5));
    }

    @Override
    public com.bumptech.glide.e_2 observeSeriesBySource(final String sourceId) {
        return android.support.v4.media.session.a_2.m((x_2) database.liveStreamDao().db, new KeyQuery(sourceId, 4));
    }

    @Override
    public Boolean isDatabaseEmpty() {
        // The object is the same kind the observe methods return. It is handed to a da.b_2 through
        // G, and the collector's b() supplies the value tested below.
        final com.bumptech.glide.e_2 flow = android.support.v4.media.session.a_2.m((x_2) database.liveCategoryDao().db, new s_2(15));
        final da.b_2 collector = new da.b_2(1);
        flow.G(collector);
        // Returns true exactly when that value, cast to Integer, equals 0.
        return ((Integer)collector.b()) == 0;
    }

    @Override
    public Long getLastWatchedPosition(final String id, final String type) {
        Long result;
        // Episode positions are read from the episode watch history DAO by id alone, so here type
        // only chooses the route; every other type is passed along with the id to the watch
        // history DAO. type must not be null, because equals is called on it.
        if (type.equals("item_group_series_episode")) {
            result = (Long)a.a_2.w((x_2) database.episodeWatchHistoryDao().db, true, false, new KeyQuery(id, 0));
        } else {
            result = (Long)a.a_2.w((x_2) database.watchHistoryDao().db, true, false, new TwoKeyQuery(id, type, 1));
        }
        // A null result becomes 0L, so callers always receive a number and never have to check for
        // null.
        return (result != null) ? result : 0L;
    }

    @Override
    public void clearAll() {
        // Three steps run in a fixed order: watch history, then episode watch history, then the
        // live category DAO step. Each step is built with l, handed to its own collector through
        // I, and b() is called on that collector before the next step is built. The values
        // returned by b() are discarded.
        final c5.h_2 watchLoad = android.support.v4.media.session.a_2.l((x_2) database.watchHistoryDao().db, new NoArgQuery(0));
        final da.b_2 collector1 = new da.b_2(1);
        watchLoad.I(collector1);
        collector1.b();
        final c5.h_2 episodeWatchLoad = android.support.v4.media.session.a_2.l((x_2) database.episodeWatchHistoryDao().db, new s_2(7));
        final da.b_2 collector2 = new da.b_2(1);
        episodeWatchLoad.I(collector2);
        collector2.b();
        final c5.h_2 otherTablesLoad = android.support.v4.media.session.a_2.l((x_2) database.liveCategoryDao().db, new s_2(16));
        final da.b_2 collector3 = new da.b_2(1);
        otherTablesLoad.I(collector3);
        collector3.b();
    }

    @Override
    public com.bumptech.glide.e_2 observeWatchHistoryItem(final String id, final String type) {
        return android.support.v4.media.session.a_2.m((x_2) database.episodeWatchHistoryDao().db, new TwoKeyQuery(id, type, 0));
    }

    @Override
    public com.bumptech.glide.d_2 observeMappedLiveStreams() {
        // Same source-plus-mapper pattern as observeAllSeries, but the result of m and c2.c_2(26)
        // go straight into fa.a_2, without ha.c_2 or f_2.
        final ha.b_2 source = android.support.v4.media.session.a_2.m((x_2) database.liveStreamDao().db, new s_2(13));
        final c2.c_2 mapper = new c2.c_2(26);
        return new fa.a_2(source, mapper);
    }
}
