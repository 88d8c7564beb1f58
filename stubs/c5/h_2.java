// Stand-in for the reactive library's single interface.
package c5;

import java.util.function.Consumer;

/**
 * A single: hands its one value to an observer before I returns.
 */
public interface h_2 {

    void I(Consumer<Object> observer);
}
