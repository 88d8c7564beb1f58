/*
 * call() wraps value in a one-element list for insertLiveStreams and returns the same value, so
 * the caller gets back the object it stored.
 */
package androidx.media3.exoplayer.analytics;

import app.localstore.LocalDataSourceImpl;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deferred write 13 of LocalDataSourceImpl: stores the live stream and returns it.
 */
public final class b_2 implements Callable<Object> {

    public final LocalDataSourceImpl dataSource;
    public final Object value;

    public b_2(final LocalDataSourceImpl dataSource, final int id, final Object value) {
        this.dataSource = dataSource;
        this.value = value;
    }

    @Override
    public Object call() {
        // List.of throws NullPointerException for a null value, so nothing is inserted then.
        dataSource.insertLiveStreams(List.of(value));
        return value;
    }
}
