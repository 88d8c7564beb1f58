// Stand-in for the DI library's factory interface.
package p9;

/**
 * A provider that builds its binding.
 */
public interface b_2 extends na.a_2 {
}
