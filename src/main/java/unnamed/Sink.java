package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/** Where written bytes go. */
public interface Sink extends Closeable, Flushable {
}
