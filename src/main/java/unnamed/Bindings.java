package unnamed;

/** The bindings that ProviderFactory type 0 takes. */
public class Bindings {
}
