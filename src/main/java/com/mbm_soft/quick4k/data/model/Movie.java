/*
 * Value object for one movies row; Sql.rows builds it positionally, so constructor order id, name,
 * categoryId, added must match the table's columns.
 */
package com.mbm_soft.quick4k.data.model;

/**
 * A movie; a row of table movies.
 */
public final class Movie {

    public final String id;
    public final String name;
    public final String categoryId;
    public final long added;

    public Movie(final String id, final String name, final String categoryId, final long added) {
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.added = added;
    }

    public String getId() {
        return id;
    }
}
