/*
 * Immutable holder of the config, session controller, manual properties, preset metadata, threads
 * and id-key registry that the use-case graph supplies. Each part is set once by the constructor
 * without checks, so a null part is kept as given.
 */
package unnamed;

/** The camera use case's session agent, made of the parts the use-case graph gives it. */
public final class CameraSessionAgent {
  public final UseCaseConfig config;
  public final SessionController controller;
  public final ManualProperties manualProperties;
  public final PresetMetadata presetMetadata;
  public final UseCaseThreads threads;
  public final IdKeyRegistry idKeys;

  public CameraSessionAgent(UseCaseConfig config, SessionController controller,
      ManualProperties manualProperties, PresetMetadata presetMetadata, UseCaseThreads threads,
      IdKeyRegistry idKeys) {
    this.config = config;
    this.controller = controller;
    this.manualProperties = manualProperties;
    this.presetMetadata = presetMetadata;
    this.threads = threads;
    this.idKeys = idKeys;
  }
}
