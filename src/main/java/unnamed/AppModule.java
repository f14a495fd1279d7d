package unnamed;

/** The app's module: built by ProviderFactory type 0 from a Repository, Bindings and the settings reader and writer. */
public class AppModule {
}
