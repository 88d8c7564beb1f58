package com.mbm_soft.quick4k.data.model;

/**
 * A movie category; a row of table movie_categories.
 */
public final class MovieCategory {

    public final String id;
    public final String name;

    public MovieCategory(final String id, final String name) {
        this.id = id;
        this.name = name;
    }
}
