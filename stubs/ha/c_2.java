// Stand-in for the reactive library's map operator.
package ha;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Hands on mapper's result for each value of source. The library's operator kind is not used.
 */
public class c_2 implements b_2 {

    public final b_2 source;
    public final Function<Object, Object> mapper;

    public c_2(final b_2 source, final Function<Object, Object> mapper, final int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void G(final Consumer<Object> subscriber) {
        source.G(value -> subscriber.accept(mapper.apply(value)));
    }
}
