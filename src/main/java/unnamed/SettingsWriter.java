package unnamed;

/** Writes the settings; taken by ProviderFactory type 0. */
public class SettingsWriter {
}
