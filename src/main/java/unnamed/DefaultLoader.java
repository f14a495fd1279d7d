package unnamed;

public class DefaultLoader {
}
