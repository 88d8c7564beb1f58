/*
 * Runs the local store end to end on the database file named by args[0]. It gets the store from
 * LocalDataSourceFactory, writes two movies, a favourite setting for m1 and a watch position for
 * m2 in the movie group, then prints each movie with its favourite flag and last position.
 */
import app.localstore.LocalDataSource;
import app.localstore.LocalDataSourceFactory;

import com.mbm_soft.quick4k.data.local.db.AppDatabase_Impl;
import com.mbm_soft.quick4k.data.model.ItemSettings;
import com.mbm_soft.quick4k.data.model.Movie;
import com.mbm_soft.quick4k.data.model.WatchHistory;

import java.util.List;

/**
 * Stores two movies in the database file args[0], marks one favourite, saves a watch position and
 * prints what it reads back.
 */
public final class Example {

    public static void main(final String[] args) {
        // args[0] is required; without it this line throws ArrayIndexOutOfBoundsException.
        final AppDatabase_Impl database = new AppDatabase_Impl(args[0]);
        final LocalDataSource store = (LocalDataSource) new LocalDataSourceFactory(() -> database).get();
        final String group = "item_group_movie_stream";
        store.insertMovies(List.of(new Movie("m1", "Arrival", "drama", 1L), new Movie("m2", "Heat", "crime", 2L)));
        store.saveItemSettings(new ItemSettings("m1", group, "item_type_favourite", "true"));
        store.insertWatchHistory(new WatchHistory("m2", group, 4200L));
        // The lambda passed to G treats its argument as a List of Movie rows and queries the store
        // once per movie inside it.
        store.observeAllMovies().G(rows -> {
            for (Object row : (List<?>) rows) {
                final Movie movie = (Movie) row;
                System.out.println(movie.id + " " + movie.name + " favourite: " + store.isMovieFavourite(movie.id)
                        + ", position: " + store.getLastWatchedPosition(movie.id, group));
            }
        });
    }
}
