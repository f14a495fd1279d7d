/*
 * Callable that reads one property from a class path resource.
 */
package unnamed;

import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Callable;

/**
 * Kind 3: loads the version of a ModelDownloadLogger's module library, off the calling thread:
 * "version" of the class path resource "/<moduleKey>.properties", null without one.
 */
public final class ModelInitCallable implements Callable<Object> {
    public final int kind;
    public final Object target;

    public ModelInitCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() throws Exception {
        // target must be a ModelDownloadLogger or the cast throws ClassCastException; kind is not
        // read here. A moduleKey "m" gives "/m.properties", and the leading slash resolves it from
        // the class path root.
        String name = "/" + ((ModelDownloadLogger) target).moduleKey + ".properties";
        // try-with-resources closes the stream; a load failure propagates as IOException, and a
        // file without the key gives null.
        try (InputStream in = ModelInitCallable.class.getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty("version");
        }
    }
}
