/*
 * The contract for parsers that read length bytes of data from offset and hand the resulting cues
 * to the output consumer.
 */
package unnamed;

/** A subtitle parser: decodes a sample into cues handed to the output. */
public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, SubtitleOutputOptions options, CuesConsumer output);

    /** How the parsed cues replace earlier ones (2: each replaces all before it). */
    int getCueReplacementBehavior();
}
