/*
 * Value pair used for reporting; toString joins both fields with string concatenation, so null
 * shows as "null", and equality is identity.
 */
package unnamed;

/** A feature (group) that needs a use case of type feature which the session lacks. */
public final class MissingRequirement {
    public final Object feature;
    public final Object group;

    public MissingRequirement(Object feature, Object group) {
        this.feature = feature;
        this.group = group;
    }

    @Override
    public String toString() {
        return "MissingRequirement(" + feature + " for " + group + ")";
    }
}
