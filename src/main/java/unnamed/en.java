package unnamed;

/** A DASH base URL: its URL, service location, priority (lower first) and weight. */
public final class en {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public en(String url, String serviceLocation, int priority, int weight) {
        a = url;
        b = serviceLocation;
        c = priority;
        d = weight;
    }
}
