/*
 * Defers dataSource.clearAll() until run() is called; the constructor's id argument is not kept.
 */
package androidx.core.app;

import app.localstore.LocalDataSourceImpl;

/**
 * Transaction body 20 of LocalDataSourceImpl: clears all tables.
 */
public final class a_2 implements Runnable {

    public final LocalDataSourceImpl dataSource;

    public a_2(final int id, final LocalDataSourceImpl dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void run() {
        dataSource.clearAll();
    }
}
