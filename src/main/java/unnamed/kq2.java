package unnamed;

/** The component that the provider of AppUpdater.get supplies. */
public class kq2 {
}
