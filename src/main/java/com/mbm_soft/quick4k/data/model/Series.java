/*
 * Value object for one series row; constructor order id, name, categoryId, sourceId must match the
 * table's columns, because Sql.rows passes them positionally.
 */
package com.mbm_soft.quick4k.data.model;

/**
 * A series; a row of table series.
 */
public final class Series {

    public final String id;
    public final String name;
    public final String categoryId;
    public final String sourceId;

    public Series(final String id, final String name, final String categoryId, final String sourceId) {
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }
}
