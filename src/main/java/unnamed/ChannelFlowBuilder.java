/*
 * Immutable description of a channel-backed flow: the block to run, its context, its buffer
 * capacity and its overflow policy, all stored as given without checks.
 */
package unnamed;

/** A flow built from a block: its context, buffer capacity (-2: the default) and overflow policy. */
public final class ChannelFlowBuilder {
    public final DataStoreFlowBlock block;
    public final EmptyCoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlowBuilder(DataStoreFlowBlock block, EmptyCoroutineContext context, int capacity, BufferOverflow overflow) {
        this.block = block;
        this.context = context;
        this.capacity = capacity;
        onBufferOverflow = overflow;
    }
}
