package unnamed;

/** The repository that ProviderFactory type 0 takes. */
public class Repository {
}
