/*
 * Gathers one camera graph's parts as final fields. Nothing here starts, stops or links the parts,
 * so any wiring between them happens where they are created.
 */
package unnamed;

/** The root object of a camera graph, made of everything the graph module provides. */
public final class GraphRoot {
  public final GraphConfig graphConfig;
  public final CameraInfoSource properties;
  public final GraphListener listener;
  public final GraphListener secondListener;
  public final CameraState cameraState;
  public final LiveConfig liveConfig;
  public final GraphController controller;
  public final FailureHandler failureHandler;
  public final ErrorTracer errorTracer;
  public final MetadataIndex metadataIndex;
  public final ConfigEvaluator evaluator;
  public final PrimaryStreams primaryStreams;
  public final SecondaryStreams secondaryStreams;
  public final GraphQuirks quirks;
  public final GraphScope scope;
  public final CaptureSequencer sequencer;

  public GraphRoot(GraphConfig graphConfig, CameraInfoSource properties, GraphListener listener,
      GraphListener secondListener, CameraState cameraState, LiveConfig liveConfig,
      GraphController controller, FailureHandler failureHandler, ErrorTracer errorTracer,
      MetadataIndex metadataIndex, ConfigEvaluator evaluator, PrimaryStreams primaryStreams,
      SecondaryStreams secondaryStreams, GraphQuirks quirks, GraphScope scope,
      CaptureSequencer sequencer) {
    // The constructor stores its sixteen arguments in order, without checks or copies. listener
    // and secondListener share the GraphListener type, so swapping them at the call site still
    // compiles. A null argument is stored as is and fails only when used.
    this.graphConfig = graphConfig;
    this.properties = properties;
    this.listener = listener;
    this.secondListener = secondListener;
    this.cameraState = cameraState;
    this.liveConfig = liveConfig;
    this.controller = controller;
    this.failureHandler = failureHandler;
    this.errorTracer = errorTracer;
    this.metadataIndex = metadataIndex;
    this.evaluator = evaluator;
    this.primaryStreams = primaryStreams;
    this.secondaryStreams = secondaryStreams;
    this.quirks = quirks;
    this.scope = scope;
    this.sequencer = sequencer;
  }
}
