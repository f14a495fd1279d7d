/*
 * Wraps an EngineSupplier in an EnginePolicy chosen once at construction: a PolicyEngine with 1
 * when PolicyFlags reports restricted, a PolicyEngine with 0 when the java.vendor property names
 * the Android runtime, otherwise a TaggedAdapter tagged 25. cipherSelector wraps the kind-25
 * PluginBridge, whose createInstance makes Cipher objects.
 */
package unnamed;

public final class PlatformSelector {
   public static final PlatformSelector cipherSelector = new PlatformSelector(new PluginBridge(25));
   public static final PlatformSelector digestSelector = new PlatformSelector(new CallHandlerAdapter(26));
   public final EnginePolicy policy;

   static {
      new PlatformSelector(new SdkInitializer(26));
      new PlatformSelector(new PluginBridge(26));
      new PlatformSelector(new SdkInitializer(25));
      new PlatformSelector(new EncodingCapabilities(26));
      new PlatformSelector(new ProviderAdapter(26));
   }

   public PlatformSelector(EngineSupplier supplier) {
      if (PolicyFlags.isRestricted()) {
         this.policy = new PolicyEngine(supplier, 1);
      } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
         this.policy = new PolicyEngine(supplier, 0);
      } else {
         this.policy = new TaggedAdapter(25, supplier);
      }
   }
}
