/*
 * An immutable DASH base URL; DashBaseUrlComparator sorts these by priority, lower first, then by
 * service location.
 */
package unnamed;

/** A DASH base URL: its URL, service location, priority (lower first) and weight. */
public final class DashBaseUrl {
    public final String url;
    public final String serviceLocation;
    public final int priority;
    public final int weight;

    public DashBaseUrl(String url, String serviceLocation, int priority, int weight) {
        this.url = url;
        this.serviceLocation = serviceLocation;
        this.priority = priority;
        this.weight = weight;
    }
}
