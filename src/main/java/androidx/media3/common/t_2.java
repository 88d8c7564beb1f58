/*
 * On run, passes each element of list, in list order, to saveItemSettings on the held data source.
 */
package androidx.media3.common;

import app.localstore.LocalDataSourceImpl;

import com.mbm_soft.quick4k.data.model.ItemSettings;

import java.util.List;

/**
 * Transaction body 24 of LocalDataSourceImpl: saves each ItemSettings of list.
 */
public final class t_2 implements Runnable {

    public final LocalDataSourceImpl dataSource;
    public final List list;

    public t_2(final LocalDataSourceImpl dataSource, final int id, final List list) {
        this.dataSource = dataSource;
        this.list = list;
    }

    @Override
    public void run() {
        // Each element is cast to ItemSettings, so an element of another type throws
        // ClassCastException after the earlier elements were passed on; an empty list does
        // nothing.
        for (Object settings : list) {
            dataSource.saveItemSettings((ItemSettings) settings);
        }
    }
}
