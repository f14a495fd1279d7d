package unnamed;

/** Reads the settings; taken by ProviderFactory type 0. */
public class SettingsReader {
}
