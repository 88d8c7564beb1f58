package k1;

/**
 * The DI module of the local store; its bindings stand inlined in LocalDataSourceFactory.get().
 */
public final class f_2 {
}
