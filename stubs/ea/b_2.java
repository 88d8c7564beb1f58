// Stand-in for the reactive library's single from a callable.
package ea;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * Calls callable on each subscription and hands on its result. The library's kind is not used.
 */
public final class b_2 implements c5.h_2 {

    public final Callable<Object> callable;

    public b_2(final int kind, final Callable<Object> callable) {
        this.callable = callable;
    }

    @Override
    public void I(final Consumer<Object> observer) {
        try {
            observer.accept(callable.call());
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }
}
