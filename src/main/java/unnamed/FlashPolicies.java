/*
 * STANDARD is the shared policy that leaves auto flash allowed.
 */
package unnamed;

/** The flash policy of cameras without an auto-flash quirk. */
public final class FlashPolicies {
  public static final FlashPolicy STANDARD = new FlashPolicy(false);
}
