package unnamed;

/** Takes a value (the same callback under the name other libraries use). */
public interface ValueConsumer extends Consumer {
}
