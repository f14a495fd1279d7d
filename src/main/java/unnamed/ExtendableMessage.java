/*
 * Every message starts out sharing the frozen EMPTY extensions instance.
 */
package unnamed;

/** A lite protobuf message with extension fields. */
public class ExtendableMessage extends LiteMessage {
    public ExtensionFields extensions = ExtensionFields.EMPTY;
}
