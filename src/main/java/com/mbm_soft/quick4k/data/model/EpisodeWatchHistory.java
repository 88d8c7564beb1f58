package com.mbm_soft.quick4k.data.model;

/**
 * The watch position of an episode; a row of table episode_watch_history.
 */
public final class EpisodeWatchHistory {

    public final String id;
    public final long position;

    public EpisodeWatchHistory(final String id, final long position) {
        this.id = id;
        this.position = position;
    }
}
