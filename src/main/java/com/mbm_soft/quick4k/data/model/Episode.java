package com.mbm_soft.quick4k.data.model;

/**
 * An episode of a series; a row of table episodes.
 */
public final class Episode {

    public final String id;
    public final String seriesId;
    public final String name;

    public Episode(final String id, final String seriesId, final String name) {
        this.id = id;
        this.seriesId = seriesId;
        this.name = name;
    }
}
