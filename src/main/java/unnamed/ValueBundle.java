/*
 * Pairs a graph configuration with its evaluator, both fixed at construction.
 */
package unnamed;

/** A camera graph's configuration with its evaluator. */
public final class ValueBundle {
  public final GraphConfig graphConfig;
  public final ConfigEvaluator configEvaluator;

  public ValueBundle(GraphConfig graphConfig, ConfigEvaluator configEvaluator) {
    this.graphConfig = graphConfig;
    this.configEvaluator = configEvaluator;
  }
}
