package unnamed;

import java.util.Map;

/** Four maps that AppUpdater kind 28 copies. */
public final class SerializationRegistry {
    public final Map keySerializerMap;
    public final Map keyParserMap;
    public final Map parametersSerializerMap;
    public final Map parametersParserMap;

    public SerializationRegistry(Map a, Map b, Map c, Map d) {
        this.keySerializerMap = a;
        this.keyParserMap = b;
        this.parametersSerializerMap = c;
        this.parametersParserMap = d;
    }
}
