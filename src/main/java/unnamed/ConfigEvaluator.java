package unnamed;

/** The evaluator of camera configurations; the graphs only hand it on. */
public final class ConfigEvaluator {
}
