/*
 * Exercises the local store through its public entry points: each test gets a fresh in-memory
 * AppDatabase_Impl, obtains the store from LocalDataSourceFactory and checks what reads return
 * after writes. Results that are not plain values are read through first(), and a few tests
 * inspect tables directly through db.connection. The last test runs Example twice on one temporary
 * file and compares its printed output.
 */
package app.localstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.data.DataRepository;

import com.mbm_soft.quick4k.data.local.db.AppDatabase_Impl;
import com.mbm_soft.quick4k.data.model.Episode;
import com.mbm_soft.quick4k.data.model.EpisodeWatchHistory;
import com.mbm_soft.quick4k.data.model.ItemSettings;
import com.mbm_soft.quick4k.data.model.LiveStream;
import com.mbm_soft.quick4k.data.model.Movie;
import com.mbm_soft.quick4k.data.model.MovieCategory;
import com.mbm_soft.quick4k.data.model.Series;
import com.mbm_soft.quick4k.data.model.WatchHistory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import k1.f_2;

import org.junit.Test;

/** The store, used as a caller would: a database, the factory, then the store. */
public class LocalDataSourceTest {

    /**
     * These group and type strings match the literals used by NoArgQuery's favourite and watched
     * joins.
     */
    private static final String MOVIE = "item_group_movie_stream";
    private static final String SERIES = "item_group_series_stream";
    private static final String LIVE = "item_group_live_stream";
    private static final String FAVOURITE = "item_type_favourite";

    /**
     * ":memory:" gives each test instance its own empty database, since JUnit creates a new
     * instance for every test method.
     */
    private final AppDatabase_Impl db = new AppDatabase_Impl(":memory:");
    private final LocalDataSource store = (LocalDataSource) new LocalDataSourceFactory(() -> db).get();

    private static Object first(final Object source) {
        final da.b_2 collector = new da.b_2(0);
        if (source instanceof c5.h_2) {
            ((c5.h_2) source).I(collector);
        } else {
            ((ha.b_2) source).G(collector);
        }
        return collector.b();
    }

    /**
     * Reads the public field name from every row by reflection, so it works for any model type; an
     * unknown name throws NoSuchFieldException.
     */
    private static List<Object> field(final Object rows, final String name) throws Exception {
        final List<Object> values = new ArrayList<>();
        for (Object row : (List<?>) rows) {
            values.add(row.getClass().getField(name).get(row));
        }
        return values;
    }

    private static List<Object> ids(final Object rows) throws Exception {
        return field(rows, "id");
    }

    @Test
    public void factoryProvidesTheStore() {
        final LocalDataSourceFactory factory = new LocalDataSourceFactory(() -> db);
        final Object built = factory.get();
        // The plain factory returns a new object on each get.
        assertNotSame(built, factory.get());
        // With a module, a supplier and binding 7 or 1, the factory returns the supplied object
        // unchanged; a null from the supplier makes get throw NullPointerException.
        assertSame(built, new LocalDataSourceFactory(new f_2(), () -> built, 7).get());
        assertThrows(NullPointerException.class, () -> new LocalDataSourceFactory(new f_2(), () -> null, 1).get());
        final DataRepository repository = new DataRepository();
        assertSame(repository, new LocalDataSourceFactory(new f_2(), () -> repository, 1).get());
    }

    @Test
    public void moviesKeepTheFirstPerIdAndSkipNulls() throws Exception {
        // Input has id "1" twice (categories x then y), a null element and a null id; expecting
        // only "1" in x shows the first movie per id is kept and both nulls are dropped.
        store.insertMovies(Arrays.asList(new Movie("1", "A", "x", 5), null, new Movie("2", "B", "y", 9),
                new Movie("1", "C", "y", 1), new Movie(null, "D", "x", 3)));
        assertEquals(List.of("1"), ids(first(store.observeMovieStreamsByCategory("x"))));
        // Recent order is by added descending: 9 for "2" comes before 5 for "1".
        assertEquals(List.of("2", "1"), ids(first(store.observeRecentMovies())));
    }

    @Test
    public void movieCategoriesReplaceBySameKey() throws Exception {
        store.insertMovieCategories(List.of(new MovieCategory("c1", "Action"), new MovieCategory("c2", "Drama")));
        // Unlike movies, a second category with id c2 replaces the first one's name.
        store.insertMovieCategories(List.of(new MovieCategory("c2", "Comedy")));
        assertEquals(List.of("Comedy"), field(first(store.observeMovieCategory("c2")), "name"));
    }

    @Test
    public void seriesGroupByCategory() throws Exception {
        store.insertSeries(Arrays.asList(new Series("s1", "A", "2", "src"), null, new Series("s2", "B", "1", "src"),
                new Series("s1", "C", "1", "src")));
        // Category "1" holds only s2: the later s1 in category "1" is dropped, so the first s1
        // stays in category "2".
        assertEquals(List.of("s2"), ids(((Map<?, ?>) first(store.observeAllSeries())).get("1")));
        assertNull(first(store.observeSeriesById("s3")));
        // Distinct category ids come back sorted.
        assertEquals(List.of("1", "2"), first(store.observeSeriesCategories()));
    }

    @Test
    public void episodes() throws Exception {
        store.insertEpisodes(List.of(new Episode("e1", "s1", "Pilot"), new Episode("e2", "s1", "Second")));
        assertEquals(List.of("Second"), field(first(store.observeEpisodeById("e2")), "name"));
    }

    @Test
    public void liveStreamStoredWhenSubscribed() throws Exception {
        store.insertLiveStreams(List.of(new LiveStream("l1", "One", "5"), new LiveStream("l2", "Two", "6")));
        // The returned object stores l3 only once it is read through first(), so the list before
        // that still has just l1 and l2.
        final Object insert = store.insertLiveStream(new LiveStream("l3", "Three", "5"));
        assertEquals(List.of("l1", "l2"), ids(first(store.observeLiveStreams())));
        first(insert);
        // After that read, category "5" holds l1 and l3 in insertion order.
        assertEquals(List.of("l1", "l3"), ids(((Map<?, ?>) first(store.observeMappedLiveStreams())).get("5")));
    }

    @Test
    public void favouritesCountOnlyWithValueTrueInTheirGroup() throws Exception {
        store.insertMovies(List.of(new Movie("m1", "A", "x", 0), new Movie("m2", "B", "x", 0)));
        store.saveItemSettings(new ItemSettings("m1", MOVIE, FAVOURITE, "true"));
        store.saveItemSettings(new ItemSettings("m2", MOVIE, FAVOURITE, "false"));
        // m2's "false" setting does not count, and m1's movie setting does not make it a series
        // favourite.
        assertEquals(List.of(true, false, false), List.of(store.isMovieFavourite("m1"), store.isMovieFavourite("m2"), store.isSeriesFavourite("m1")));
        assertEquals(List.of("m1"), ids(((Map<?, ?>) first(store.observeFavouriteMovies())).get("x")));
    }

    @Test
    public void itemSettingsUpdateOnlyStoredRows() throws Exception {
        store.saveItemSettings(new ItemSettings("i1", LIVE, FAVOURITE, "true"));
        // saveCustomOrder adds a second setting type for the same item and group, which the next
        // update changes from 3 to 7; the update for i9 matches no stored row and adds nothing, so
        // two settings remain.
        store.saveCustomOrder("i1", LIVE, "3");
        store.updateItemSettings(new ItemSettings("i1", LIVE, "item_type_custom_order", "7"));
        store.updateItemSettings(new ItemSettings("i9", LIVE, FAVOURITE, "true"));
        assertEquals(List.of("true", "7"), field(first(store.observeItemSettings("i1", LIVE)), "value"));
        assertEquals(2, store.getAllItemSettings().size());
        // A lookup in another group yields null through first().
        assertNull(first(store.getItemSettingsOrNull("i1", MOVIE)));
    }

    @Test
    public void watchHistoryNewestFirst() throws Exception {
        store.insertWatchHistory(new WatchHistory("m1", MOVIE, 10));
        // m1 is rewritten with 40, which replaces the 10 and moves m1 ahead of s1 in the history.
        store.insertWatchHistories(List.of(new WatchHistory("s1", SERIES, 20), new WatchHistory("m1", MOVIE, 40)));
        assertEquals(Long.valueOf(40), store.getLastWatchedPosition("m1", MOVIE));
        assertEquals(List.of("m1", "s1"), ids(first(store.observeWatchHistory())));
    }

    @Test
    public void episodeHistoryReadOnlyForTheEpisodeGroup() {
        store.insertEpisodeHistory(new EpisodeWatchHistory("e1", 50));
        store.insertEpisodeHistory(new EpisodeWatchHistory("e2", 60));
        assertTrue(store.isEpisodeWatched("e1"));
        // Episode positions are read for the group item_group_series_episode; e2 looked up in the
        // series group gives 0, not null.
        assertEquals(Long.valueOf(60), store.getLastWatchedPosition("e2", "item_group_series_episode"));
        assertEquals(Long.valueOf(0), store.getLastWatchedPosition("e2", SERIES));
    }

    /** Puts a row in every table, runs clear and counts the rows left. */
    private int rowsLeftAfter(final Runnable clear) throws Exception {
        final List<String> tables = List.of("movies", "series", "live_streams", "episodes", "movie_categories",
                "item_settings", "watch_history", "episode_watch_history");
        for (String table : tables) {
            // DEFAULT VALUES inserts a row of NULLs, which SQLite allows in these untyped,
            // non-integer primary keys.
            db.connection.createStatement().executeUpdate("INSERT INTO " + table + " DEFAULT VALUES");
        }
        // With one row in each table, the store must report non-empty before clear runs.
        assertFalse(store.isDatabaseEmpty());
        clear.run();
        int rows = 0;
        for (String table : tables) {
            rows += db.connection.createStatement().executeQuery("SELECT COUNT(*) FROM " + table).getInt(1);
        }
        return rows;
    }

    @Test
    public void clearAllAndRunInTransactionEmptyEveryTable() throws Exception {
        // A fresh database counts as empty.
        assertTrue(store.isDatabaseEmpty());
        assertEquals(0, rowsLeftAfter(store::clearAll));
        // runInTransaction is expected to leave the same eight tables empty as clearAll does.
        assertEquals(0, rowsLeftAfter(store::runInTransaction));
    }

    @Test
    public void exampleRunsTwiceOnOneFile() throws Exception {
        final File file = File.createTempFile("example", ".db");
        file.deleteOnExit();
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (int run = 0; run < 2; run++) {
                // Example lives in the default package, so it is loaded by name; the Object cast
                // makes invoke pass the String array as the single argument.
                Class.forName("Example").getMethod("main", String[].class).invoke(null, (Object) new String[] {file.getPath()});
            }
        } finally {
            System.setOut(out);
        }
        // Both runs print the same two lines: the second run's writes replace the first run's rows
        // instead of adding more, m1 has no watch row so its position prints 0, and %n gives the
        // platform line separator.
        final String once = String.format("m1 Arrival favourite: true, position: 0%nm2 Heat favourite: false, position: 4200%n");
        assertEquals(once + once, printed.toString());
    }
}
