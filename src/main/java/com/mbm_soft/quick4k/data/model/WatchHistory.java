package com.mbm_soft.quick4k.data.model;

/**
 * The watch position of an item of a group (type); a row of table watch_history.
 */
public final class WatchHistory {

    public final String id;
    public final String type;
    public final long position;

    public WatchHistory(final String id, final String type, final long position) {
        this.id = id;
        this.type = type;
        this.position = position;
    }
}
