/*
 * Builds the schema on construction and hands out DAO objects bound to itself. The constructor
 * runs CREATE TABLE IF NOT EXISTS for each TABLES entry on the inherited connection, so opening an
 * existing file keeps its rows; an SQLException is rethrown as IllegalStateException.
 */
package com.mbm_soft.quick4k.data.local.db;

import app.dao.EpisodeDao;
import app.dao.EpisodeWatchHistoryDao;
import app.dao.ItemSettingsDao;
import app.dao.LiveCategoryDao;
import app.dao.LiveStreamDao;
import app.dao.MovieCategoryDao;
import app.dao.MovieDao;
import app.dao.SeriesDao;
import app.dao.SettingsDao;
import app.dao.StreamDao;
import app.dao.WatchHistoryDao;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * AppDatabase over the SQLite file at path (":memory:" for none); creates the missing tables.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Columns carry no declared types, so SQLite keeps each value as it was bound. Column order
     * must match each model's constructor parameters, because Sql.rows passes columns
     * positionally. watch_history and item_settings use composite keys, so one item can have a row
     * per group or per setting type.
     */
    private static final String[] TABLES = {
        "movies(id PRIMARY KEY, name, categoryId, added)",
        "series(id PRIMARY KEY, name, categoryId, sourceId)",
        "live_streams(id PRIMARY KEY, name, categoryId)",
        "episodes(id PRIMARY KEY, seriesId, name)",
        "movie_categories(id PRIMARY KEY, name)",
        "watch_history(id, type, position, PRIMARY KEY(id, type))",
        "episode_watch_history(id PRIMARY KEY, position)",
        "item_settings(itemId, groupType, type, value, PRIMARY KEY(itemId, groupType, type))",
    };

    public AppDatabase_Impl(final String path) {
        super(path);
        // Try-with-resources closes the statement even when a CREATE fails part way; tables
        // created before the failure remain.
        try (Statement statement = connection.createStatement()) {
            for (String table : TABLES) {
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + table);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public EpisodeDao episodeDao() {
        // Each getter call makes a new DAO, so callers never get the same instance twice.
        return new EpisodeDao(this);
    }

    @Override
    public EpisodeWatchHistoryDao episodeWatchHistoryDao() {
        return new EpisodeWatchHistoryDao(this);
    }

    @Override
    public ItemSettingsDao itemSettingsDao() {
        return new ItemSettingsDao(this);
    }

    @Override
    public LiveCategoryDao liveCategoryDao() {
        return new LiveCategoryDao(this);
    }

    @Override
    public LiveStreamDao liveStreamDao() {
        return new LiveStreamDao(this);
    }

    @Override
    public MovieCategoryDao movieCategoryDao() {
        return new MovieCategoryDao(this);
    }

    @Override
    public MovieDao movieDao() {
        return new MovieDao(this);
    }

    @Override
    public SeriesDao seriesDao() {
        return new SeriesDao(this);
    }

    @Override
    public SettingsDao settingsDao() {
        return new SettingsDao(this);
    }

    @Override
    public StreamDao streamDao() {
        return new StreamDao(this);
    }

    @Override
    public WatchHistoryDao watchHistoryDao() {
        return new WatchHistoryDao(this);
    }
}
