package unnamed;

/** A value that the provider of AppUpdater.get supplies. */
public class gs1 {
}
