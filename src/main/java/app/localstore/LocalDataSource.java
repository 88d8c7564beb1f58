/*
 * Declares the local store for live streams, movies, series, episodes, categories, watch history
 * and per-item settings. Writers take one model object or a list. Lookups such as isFavourite,
 * isDatabaseEmpty and getLastWatchedPosition return boxed values directly, while the observe
 * methods return wrapper objects instead of data. LocalDataSourceImpl in this package implements
 * it over one AppDatabase, and a few methods there go through the same code paths.
 */
package app.localstore;

import com.mbm_soft.quick4k.data.model.EpisodeWatchHistory;
import com.mbm_soft.quick4k.data.model.ItemSettings;
import com.mbm_soft.quick4k.data.model.LiveStream;
import com.mbm_soft.quick4k.data.model.Movie;
import com.mbm_soft.quick4k.data.model.Series;
import com.mbm_soft.quick4k.data.model.WatchHistory;

import java.util.ArrayList;
import java.util.List;

public interface LocalDataSource {

    /**
     * The implementation answers this with the same three-key query class as isFavourite; only its
     * final int argument differs.
     */
    Boolean hasItemSettings(String itemId, String groupType, String type);

    com.bumptech.glide.d_2 observeAllSeries();

    void insertAllSettings(ArrayList itemSettings);

    c5.h_2 insertLiveStream(LiveStream liveStream);

    void insertLiveStreams(List liveStreams);

    /**
     * The implementation removes null movies, movies with a null id and repeated ids before
     * writing, keeping the first movie for each id. An empty list writes nothing.
     */
    void insertMovies(List<Movie> movies);

    void insertSeries(List<Series> series);

    void insertMovieCategories(List categories);

    void insertEpisodes(List episodes);

    void insertWatchHistory(WatchHistory history);

    void insertWatchHistories(List histories);

    void insertEpisodeHistory(EpisodeWatchHistory history);

    void saveItemSettings(ItemSettings settings);

    void updateItemSettings(ItemSettings settings);

    /**
     * The implementation stores this as an ItemSettings of type item_type_custom_order and writes
     * it through saveItemSettings.
     */
    void saveCustomOrder(String itemId, String groupType, String customOrder);

    com.bumptech.glide.e_2 observeLiveStreams();

    com.bumptech.glide.d_2 observeFavouriteMovies();

    com.bumptech.glide.e_2 observeFavouriteLiveStreams();

    /**
     * Shorthand for isFavourite with the movie stream group and the favourite type.
     * isSeriesFavourite does the same with the series stream group.
     */
    Boolean isMovieFavourite(String movieId);

    Boolean isEpisodeWatched(String episodeId);

    void runInTransaction();

    com.bumptech.glide.e_2 observeSeriesList();

    com.bumptech.glide.e_2 observeLiveSettings();

    com.bumptech.glide.e_2 observeEpisodeById(String episodeId);

    com.bumptech.glide.e_2 observeAllMovies();

    com.bumptech.glide.e_2 observeAllMoviesList();

    com.bumptech.glide.e_2 observeMovieHistory();

    com.bumptech.glide.e_2 observeLiveCategory(int id);

    com.bumptech.glide.e_2 observeItemSettings(String itemId, String groupType);

    c5.h_2 getItemSettingsOrNull(String itemId, String groupType);

    com.bumptech.glide.e_2 observeItemSettingsList(String value, String itemType, String groupType);

    com.bumptech.glide.e_2 observeLiveStreamById(String streamId);

    com.bumptech.glide.e_2 observeMovieById(String movieId);

    com.bumptech.glide.d_2 observeSeriesById(String seriesId);

    com.bumptech.glide.e_2 observeLiveStreamsByCategory(String categoryId);

    com.bumptech.glide.e_2 observeSeriesCategories();

    com.bumptech.glide.e_2 observeRecentMovies();

    com.bumptech.glide.e_2 observeMovieStreamsByCategory(String category);

    com.bumptech.glide.e_2 observeSeriesByCategory(int category);

    com.bumptech.glide.e_2 observeMovieCategory(String category);

    com.bumptech.glide.e_2 observeWatchHistory();

    com.bumptech.glide.e_2 observeSeriesWatchHistory();

    Boolean isFavourite(String itemId, String groupType, String type);

    Boolean isSeriesFavourite(String seriesId);

    Boolean isItemInGroup(String itemId, String groupType);

    List getAllItemSettings();

    com.bumptech.glide.e_2 observeSeriesBySource(String sourceId);

    /**
     * The implementation returns true exactly when the value it reads from the store equals 0.
     */
    Boolean isDatabaseEmpty();

    /**
     * The implementation never returns null; a missing position comes back as 0. Type
     * item_group_series_episode is looked up by id alone.
     */
    Long getLastWatchedPosition(String id, String type);

    /**
     * The implementation runs three steps in a fixed order: watch history, then episode watch
     * history, then a step on the live category DAO.
     */
    void clearAll();

    com.bumptech.glide.e_2 observeWatchHistoryItem(String id, String type);

    com.bumptech.glide.d_2 observeMappedLiveStreams();
}
