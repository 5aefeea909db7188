/*
 * The data of one media sample.
 */
package unnamed;

public interface SampleBuffer {
}
