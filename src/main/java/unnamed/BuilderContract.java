/*
 * Two ways to finish a message: buildPartial yields a LiteMessage and build yields a
 * MessageContract.
 */
package unnamed;

/** A protobuf message builder. */
public interface BuilderContract {
    LiteMessage buildPartial();

    MessageContract build();
}
