/*
 * Takes a query's result list and either picks its first element or groups the rows by categoryId.
 * Groups keep the order in which each category first appears and the row order inside each group.
 */
package c2;

import com.mbm_soft.quick4k.data.model.LiveStream;
import com.mbm_soft.quick4k.data.model.Movie;
import com.mbm_soft.quick4k.data.model.Series;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;

/**
 * Maps a query's rows: id 24 to the first row or null, 23, 25 and 26 to a LinkedHashMap from
 * categoryId to its rows.
 */
public final class c_2 implements Function<Object, Object> {

    public final int id;

    public c_2(final int id) {
        this.id = id;
    }

    @Override
    public Object apply(final Object rows) {
        final List<?> list = (List<?>) rows;
        // Every id other than 24 takes the grouping path.
        if (id == 24) {
            return list.isEmpty() ? null : list.get(0);
        }
        final LinkedHashMap<String, List<Object>> byCategory = new LinkedHashMap<>();
        for (Object row : list) {
            // Rows that are neither Movie nor Series are cast to LiveStream, so another type
            // throws ClassCastException; a null categoryId becomes its own key.
            final String categoryId = row instanceof Movie ? ((Movie) row).categoryId
                    : row instanceof Series ? ((Series) row).categoryId : ((LiveStream) row).categoryId;
            // Example: m1 in "x", m2 in "y", m3 in "x" give {x=[m1, m3], y=[m2]}.
            byCategory.computeIfAbsent(categoryId, key -> new ArrayList<>()).add(row);
        }
        return byCategory;
    }
}
