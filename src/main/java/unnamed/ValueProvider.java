package unnamed;

/** A provider of one binding's value (an InstanceProvider under the factories' name). */
public interface ValueProvider extends InstanceProvider {
}
