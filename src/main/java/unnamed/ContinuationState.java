/*
 * Saved state for a suspended call to owner's process: the public fields keep values across
 * suspension, and invokeSuspend stores the resumed result, marks label and calls process again
 * with itself as the continuation.
 */
package unnamed;

public final class ContinuationState extends BaseContinuationImpl {
   public String name;
   public Mapping mapping;
   public ValueHolder valueHolder;
   public FrameHolder frameHolder;
   public AutoCloseable closeable;
   public Resource resource;
   public long longValue;
   public Object result;
   public int label;
   public final SyncValue owner;

   public ContinuationState(SyncValue owner, BaseContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks that the call is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, null, null, this);
   }
}
