package unnamed;

public class MediaItemSource {
}
