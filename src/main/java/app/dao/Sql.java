package app.dao;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared by the DAO calls: binds values as parameters and maps rows to model objects, whose fields
 * are the columns and whose constructor takes them in table order.
 */
final class Sql {

    /** The rows of sql, each built as type from its columns, or the first column's value when type is null. */
    static List<Object> rows(final Connection connection, final Class<?> type, final String sql, final Object... args) {
        try (PreparedStatement statement = prepare(connection, sql, args); ResultSet result = statement.executeQuery()) {
            final List<Object> rows = new ArrayList<>();
            final Object[] values = new Object[result.getMetaData().getColumnCount()];
            while (result.next()) {
                for (int i = 0; i < values.length; i++) {
                    values[i] = result.getObject(i + 1);
                }
                rows.add(type == null ? values[0] : type.getConstructors()[0].newInstance(values));
            }
            return rows;
        } catch (SQLException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of table whose column equals value, in stored order. */
    static List<Object> where(final Connection connection, final Class<?> type, final String table, final String column, final Object value) {
        return rows(connection, type, "SELECT * FROM " + table + " WHERE " + column + " = ?", value);
    }

    static int update(final Connection connection, final String sql, final Object... args) {
        try (PreparedStatement statement = prepare(connection, sql, args)) {
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Inserts or replaces each model object of rows (a list or one object) in table. */
    static Object insert(final Connection connection, final String table, final Object rows) {
        for (Object row : rows instanceof List ? (List<?>) rows : List.of(rows)) {
            final Field[] fields = row.getClass().getFields();
            final List<String> names = new ArrayList<>();
            final Object[] values = new Object[fields.length];
            try {
                for (int i = 0; i < fields.length; i++) {
                    names.add(fields[i].getName());
                    values[i] = fields[i].get(row);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            update(connection, "INSERT OR REPLACE INTO " + table + "(" + String.join(", ", names)
                    + ") VALUES(" + String.join(", ", Collections.nCopies(fields.length, "?")) + ")", values);
        }
        return null;
    }

    private static PreparedStatement prepare(final Connection connection, final String sql, final Object... args) throws SQLException {
        final PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            statement.setObject(i + 1, args[i]);
        }
        return statement;
    }
}
