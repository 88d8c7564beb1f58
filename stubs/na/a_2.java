// Stand-in for the DI library's provider interface.
package na;

/**
 * Provides an instance.
 */
public interface a_2 {

    Object get();
}
