/*
 * Binds first, second and third as parameters to one of three item_settings lookups. Ids 0 and 1
 * return whether a row exists, id 2 returns the matching rows in insertion order, and other ids
 * throw IllegalArgumentException.
 */
package app.dao;

import com.mbm_soft.quick4k.data.model.ItemSettings;

import java.sql.Connection;
import java.util.function.Function;

/**
 * A DAO call on item_settings with three keys; id picks the statement.
 */
public final class ThreeKeyQuery implements Function<Connection, Object> {

    /**
     * Shared with SettingsWriteCall, so updates and these checks match the same primary key
     * columns in the order itemId, groupType, type.
     */
    static final String KEY = "itemId = ? AND groupType = ? AND type = ?";

    public final String first;
    public final String second;
    public final String third;
    public final int id;

    public ThreeKeyQuery(final String first, final String second, final String third, final int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object apply(final Connection connection) {
        switch (id) {
            case 0:
                // A setting counts only when its value is exactly "true"; a stored "false" gives
                // false.
                return !Sql.rows(connection, ItemSettings.class, "SELECT * FROM item_settings WHERE " + KEY + " AND value = ?", first, second, third, "true").isEmpty();
            case 1:
                return !Sql.rows(connection, ItemSettings.class, "SELECT * FROM item_settings WHERE " + KEY, first, second, third).isEmpty();
            case 2:
                // The keys bind in a different order here: first is the value, second the type and
                // third the group.
                return Sql.rows(connection, ItemSettings.class, "SELECT * FROM item_settings WHERE value = ? AND type = ? AND groupType = ? ORDER BY rowid", first, second, third);
            default:
                throw new IllegalArgumentException("No query " + id);
        }
    }
}
