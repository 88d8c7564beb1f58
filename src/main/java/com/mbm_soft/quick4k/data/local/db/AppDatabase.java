/*
 * Declares one accessor per DAO on top of x_2, which receives the database path; AppDatabase_Impl
 * supplies every getter. Each DAO type shown holds only a reference back to the database it came
 * from.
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

import f2.x_2;

/**
 * The app's database: one getter per DAO.
 */
public abstract class AppDatabase extends x_2 {

    /**
     * AppDatabase_Impl reads connection right after this super call, so x_2 must have it ready
     * when this returns.
     */
    public AppDatabase(final String path) {
        super(path);
    }

    public abstract EpisodeDao episodeDao();

    public abstract EpisodeWatchHistoryDao episodeWatchHistoryDao();

    public abstract ItemSettingsDao itemSettingsDao();

    public abstract LiveCategoryDao liveCategoryDao();

    public abstract LiveStreamDao liveStreamDao();

    public abstract MovieCategoryDao movieCategoryDao();

    public abstract MovieDao movieDao();

    public abstract SeriesDao seriesDao();

    public abstract SettingsDao settingsDao();

    public abstract StreamDao streamDao();

    public abstract WatchHistoryDao watchHistoryDao();
}
