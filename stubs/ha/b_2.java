// Stand-in for the reactive library's stream interface.
package ha;

import java.util.function.Consumer;

/**
 * A stream: hands its values to a subscriber before G returns.
 */
public interface b_2 {

    void G(Consumer<Object> subscriber);
}
