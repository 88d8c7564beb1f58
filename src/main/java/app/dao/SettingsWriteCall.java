/*
 * Applies one ItemSettings to item_settings. Id 0 goes through Sql.insert, so a row with the same
 * itemId, groupType and type is replaced; id 1 is a plain UPDATE keyed by ThreeKeyQuery.KEY, which
 * changes nothing when no such row exists.
 */
package app.dao;

import com.mbm_soft.quick4k.data.model.ItemSettings;

import java.sql.Connection;
import java.util.function.Function;

/**
 * Writes an ItemSettings row: id 0 inserts or replaces it, id 1 updates the value of a stored row.
 */
public final class SettingsWriteCall implements Function<Connection, Object> {

    public final ItemSettings settings;
    public final int id;

    /**
     * The dao argument is not kept; only the settings and id are used.
     */
    public SettingsWriteCall(final ItemSettingsDao dao, final ItemSettings settings, final int id) {
        this.settings = settings;
        this.id = id;
    }

    @Override
    public Object apply(final Connection connection) {
        switch (id) {
            case 0:
                return Sql.insert(connection, "item_settings", settings);
            case 1:
                // Parameters follow the SQL: value for SET, then itemId, groupType and type for
                // KEY's three placeholders.
                return Sql.update(connection, "UPDATE item_settings SET value = ? WHERE " + ThreeKeyQuery.KEY,
                        settings.value, settings.itemId, settings.groupType, settings.type);
            default:
                throw new IllegalArgumentException("No write " + id);
        }
    }
}
