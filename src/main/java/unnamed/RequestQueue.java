package unnamed;

/** The request queue that ProviderFactory type 2 takes. */
public class RequestQueue {
}
