package unnamed;

/** The input adapter that ProviderFactory type 2 takes. */
public class InputAdapter {
}
