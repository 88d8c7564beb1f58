// Stand-in for the reactive library's mapped stream type.
package com.bumptech.glide;

/**
 * A stream of mapped query results.
 */
public interface d_2 extends ha.b_2 {
}
