// Stand-in for the reactive library's query stream type.
package com.bumptech.glide;

/**
 * A stream of query results.
 */
public interface e_2 extends ha.b_2 {
}
