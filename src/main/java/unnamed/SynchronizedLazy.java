package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The value starts unset while b holds the unsetMarker. The factory may run more than once
 * under contention, but only the first successful compareAndSet is published.
 */
public final class SynchronizedLazy implements LazyValue, Serializable {
   // The updater finds the value field by its name "b"
   public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
      SynchronizedLazy.class, Object.class, "b"
   );
   public volatile ValueFactory initializer;
   /**
    * AtomicReferenceFieldUpdater requires this field to stay volatile.
    */
   public volatile Object b = PluginBridge.unsetMarker;

   @Override
   public final Object getValue() {
      Object current = this.b;
      PluginBridge uninitialized = PluginBridge.unsetMarker;
      if (current != uninitialized) {
         return current;
      } else {
         ValueFactory factory = this.initializer;
         if (factory != null) {
            Object created = factory.create();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;

            do {
               if (updater.compareAndSet(this, uninitialized, created)) {
                  // Clearing the factory after publishing lets it be collected.
                  this.initializer = null;
                  return created;
               }
            } while(updater.get(this) == uninitialized);
         }

         // Another thread won, or the factory was already cleared, so return the value it stored.
         return this.b;
      }
   }

   @Override
   public final boolean isInitialized() {
      boolean initialized;
      if (this.b != PluginBridge.unsetMarker) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   @Override
   public final String toString() {
      String text;
      if (this.isInitialized()) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
