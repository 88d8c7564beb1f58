package app.dao;

import com.mbm_soft.quick4k.data.local.db.AppDatabase_Impl;

/** DAO whose calls run on db. */
public final class SeriesDao {

    public final AppDatabase_Impl db;

    public SeriesDao(final AppDatabase_Impl db) {
        this.db = db;
    }
}
