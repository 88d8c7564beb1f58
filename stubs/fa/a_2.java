// Stand-in for the reactive library's mapped stream.
package fa;

import java.util.function.Function;

/**
 * Maps each value of source like ha.c_2, as a com.bumptech.glide.d_2.
 */
public final class a_2 extends ha.c_2 implements com.bumptech.glide.d_2 {

    public a_2(final ha.b_2 source, final Function<Object, Object> mapper) {
        super(source, mapper, 0);
    }
}
