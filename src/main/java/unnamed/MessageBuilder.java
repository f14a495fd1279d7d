/*
 * Copy-on-write builder: buildPartial freezes instance and hands out that same object, so any
 * later edit must call copyOnWrite first. That call swaps in a mutable copy and leaves the message
 * already given out unchanged.
 */
package unnamed;

/** Builds a lite message: edits go to instance, copied first when it was already built. */
public class MessageBuilder implements BuilderContract {
    public LiteMessage instance;

    public MessageBuilder(LiteMessage message) {
        this.instance = message;
    }

    /** Makes instance immutable and gives it; an immutable instance is given as is. */
    @Override
    public LiteMessage buildPartial() {
        if (this.instance.isMutable()) {
            this.instance.makeImmutable();
        }
        return this.instance;
    }

    @Override
    public MessageContract build() {
        // build adds no check beyond buildPartial.
        return buildPartial();
    }

    /** Before an edit: an instance that was built is replaced by a mutable copy. */
    public void copyOnWrite() {
        if (!this.instance.isMutable()) {
            this.instance = this.instance.mutableCopy();
        }
    }
}
