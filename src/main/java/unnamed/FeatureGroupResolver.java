package unnamed;

public class FeatureGroupResolver {
}
