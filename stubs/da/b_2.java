// Stand-in for the reactive library's blocking collector.
package da;

import java.util.function.Consumer;

/**
 * Keeps the first value handed to it. The library's kind is not used.
 */
public final class b_2 implements Consumer<Object> {

    private boolean received;
    private Object value;

    public b_2(final int kind) {
    }

    @Override
    public void accept(final Object next) {
        if (!received) {
            received = true;
            value = next;
        }
    }

    public Object b() {
        return value;
    }
}
