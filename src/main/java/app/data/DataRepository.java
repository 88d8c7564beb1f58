package app.data;

/**
 * The app's data repository, handed on by LocalDataSourceFactory's binding 1.
 */
public class DataRepository {
}
