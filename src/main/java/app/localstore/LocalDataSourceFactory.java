/*
 * Supplies one of three bindings from a single provider, chosen by id each time get() is called.
 * Id 0 gives a new LocalDataSourceImpl built over the provided AppDatabase. Id 1 passes on the
 * provided DataRepository, and any other id passes on the provided LocalDataSourceImpl.
 */
package app.localstore;

import app.data.DataRepository;

import com.mbm_soft.quick4k.data.local.db.AppDatabase;

import k1.f_2;

public final class LocalDataSourceFactory implements p9.b_2 {
    // Selects which binding get() provides
    public final int id;
    /**
     * Source of every value get() returns or wraps. Its value must match the id: an AppDatabase
     * for 0, a DataRepository for 1 and a LocalDataSourceImpl otherwise.
     */
    public final na.a_2 provider;

    /**
     * The module argument is not stored; only the provider and id are kept.
     */
    public LocalDataSourceFactory(final f_2 module, final na.a_2 provider, final int id) {
        this.id = id;
        this.provider = provider;
    }

    /**
     * Fixes id at 0, so get() always builds a LocalDataSourceImpl.
     */
    public LocalDataSourceFactory(final na.a_2 provider) {
        this.id = 0;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                // Builds a new instance on every call, so callers do not share one unless
                // something above this caches it.
                return new LocalDataSourceImpl((AppDatabase) provider.get());
            case 1:
                {
                    DataRepository repository = (DataRepository) provider.get();
                    if (repository == null) {
                        // A null from the provider is rejected rather than returned; the default
                        // branch applies the same rule.
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return repository;
                }
            // Every id other than 0 and 1, negatives included, lands here. A provider value of
            // another type fails the cast with ClassCastException.
            default:
                {
                    LocalDataSourceImpl dataSource = (LocalDataSourceImpl) provider.get();
                    if (dataSource == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return dataSource;
                }
        }
    }


}
