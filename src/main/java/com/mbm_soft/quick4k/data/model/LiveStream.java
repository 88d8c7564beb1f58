package com.mbm_soft.quick4k.data.model;

/**
 * A live TV stream; a row of table live_streams.
 */
public final class LiveStream {

    public final String id;
    public final String name;
    public final String categoryId;

    public LiveStream(final String id, final String name, final String categoryId) {
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
    }
}
