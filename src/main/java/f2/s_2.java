package f2;

import app.dao.NoArgQuery;

/**
 * A generated DAO call without arguments; its ids are cases of NoArgQuery.
 */
public final class s_2 extends NoArgQuery {

    public s_2(final int id) {
        super(id);
    }
}
