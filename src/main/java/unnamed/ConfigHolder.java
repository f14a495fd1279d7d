/*
 * Copies the label from a source's descriptor once, at construction.
 */
package unnamed;

public final class ConfigHolder {
   public final String label;

   public ConfigHolder(ConfigSource source) {
      this.label = source.descriptor.label;
   }
}
