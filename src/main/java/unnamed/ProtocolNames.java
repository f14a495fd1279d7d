/*
 * Converts HTTP protocol objects to their ALPN names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** ALPN names of HTTP protocols. */
public final class ProtocolNames {
    /** The protocols' names, less http/1.0, which ALPN does not name. */
    public static List<String> toNames(List protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            // Relies on toString giving the protocol name. Every name except http/1.0 is kept in
            // input order, and the input list is not changed.
            String name = protocol.toString();
            if (!name.equals("http/1.0")) {
                names.add(name);
            }
        }
        return names;
    }
}
