package unnamed;

/** What a media load read. */
public class LoadInfo {
}
