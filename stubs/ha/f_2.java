// Stand-in for the reactive library's stream conversion.
package ha;

import java.util.function.Consumer;

/**
 * Hands on the values of source as a com.bumptech.glide.d_2.
 */
public final class f_2 implements com.bumptech.glide.d_2 {

    public final b_2 source;

    public f_2(final b_2 source) {
        this.source = source;
    }

    @Override
    public void G(final Consumer<Object> subscriber) {
        source.G(subscriber);
    }
}
