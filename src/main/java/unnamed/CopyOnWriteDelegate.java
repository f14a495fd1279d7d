/*
 * A builder for lite protobuf messages whose behaviour depends on mode. In mode 0 the built
 * instance is an extendable message, so its extension set is frozen at build time and cloned on
 * copy-on-write. Any other mode falls through to the plain builder behaviour in MessageBuilder.
 */
package unnamed;

public final class CopyOnWriteDelegate extends MessageBuilder implements BuilderContract {
    public final int mode;

    public CopyOnWriteDelegate(int mode, LiteMessage message) {
        super(message);
        this.mode = mode;
    }

    @Override
    public LiteMessage buildPartial() {
        switch (this.mode) {
            case 0: {
                // A message that is still mutable gets its extensions frozen before it is built.
                boolean mutable = ((ExtendableMessage) this.instance).isMutable();
                LiteMessage message = this.instance;
                ExtendableMessage result;
                if (!mutable) {
                    result = (ExtendableMessage) message;
                } else {
                    ((ExtendableMessage) message).extensions.makeImmutable();
                    result = (ExtendableMessage) super.buildPartial();
                }
                return result;
            }
            default:
                return super.buildPartial();
        }
    }

    /**
     * In mode 0 this takes the same path as buildPartial, and it calls super.buildPartial rather
     * than super.build.
     */
    @Override
    public MessageContract build() {
        switch (this.mode) {
            case 0: {
                boolean mutable = ((ExtendableMessage) this.instance).isMutable();
                LiteMessage message = this.instance;
                ExtendableMessage result;
                if (!mutable) {
                    result = (ExtendableMessage) message;
                } else {
                    ((ExtendableMessage) message).extensions.makeImmutable();
                    result = (ExtendableMessage) super.buildPartial();
                }
                return result;
            }
            default:
                return super.build();
        }
    }

    @Override
    public void copyOnWrite() {
        switch (this.mode) {
            case 0:
                super.copyOnWrite();
                // The copied message gets its own clone of the extension set, so edits through
                // this builder do not reach the set held by the original. The shared EMPTY set is
                // left in place rather than cloned.
                if (((ExtendableMessage) this.instance).extensions != ExtensionFields.EMPTY) {
                    ExtendableMessage message = (ExtendableMessage) this.instance;
                    message.extensions = message.extensions.clone();
                    return;
                }
                return;
            default:
                super.copyOnWrite();
                return;
        }
    }
}
