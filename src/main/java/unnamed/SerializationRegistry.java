/*
 * Immutable holder of four raw maps, the serializers and parsers for keys and for parameters. The
 * constructor stores the given maps themselves, so changes made through any other reference show
 * here.
 */
package unnamed;

import java.util.Map;

/** Four maps that AppUpdater kind 28 copies. */
public final class SerializationRegistry {
    public final Map keySerializerMap;
    public final Map keyParserMap;
    public final Map parametersSerializerMap;
    public final Map parametersParserMap;

    public SerializationRegistry(Map keySerializerMap, Map keyParserMap, Map parametersSerializerMap, Map parametersParserMap) {
        this.keySerializerMap = keySerializerMap;
        this.keyParserMap = keyParserMap;
        this.parametersSerializerMap = parametersSerializerMap;
        this.parametersParserMap = parametersParserMap;
    }
}
