package unnamed;

/** The signal that a stream completed. */
public class CompletionSignal {
}
