package unnamed;

/** Makes the extractors that HLS segments are parsed with. */
public interface ExtractorProvider {
}
