/*
 * Receives a delay value as a long through onDelay.
 */
package unnamed;

public interface ResultListener {
    void onDelay(long delay);
}
