/*
 * Stores six final references given at construction, and no method here forwards events. The
 * listeners list is kept by reference, so later changes to that list show through this field.
 */
package unnamed;

import java.util.List;

/** Listens to a camera graph and passes its events to the listeners. */
public final class GraphListener {
  public final GraphThreads threads;
  public final ConfigEvaluator evaluator;
  public final GraphConfig graphConfig;
  public final JobTracker jobTracker;
  public final List<?> listeners;
  public final GraphDispatcher dispatcher;

  public GraphListener(GraphThreads threads, ConfigEvaluator evaluator, GraphConfig graphConfig,
      JobTracker jobTracker, List<?> listeners, GraphDispatcher dispatcher) {
    this.threads = threads;
    this.evaluator = evaluator;
    this.graphConfig = graphConfig;
    this.jobTracker = jobTracker;
    this.listeners = listeners;
    this.dispatcher = dispatcher;
  }
}
