/*
 * Mutable fields that are all public; useCache is a boxed Boolean and may stay null, while
 * eventCode and moduleVersion default to zero.
 */
package unnamed;

/** The fields of a model log request (ModelDownloadLogger.buildRequest). */
public final class LogRequest {
    public String packageName;
    public String appVersion;
    public ImmutableList languageTags;
    public Boolean useCache;
    public String modelName;
    public String modelHash;
    public String instanceId;
    public int eventCode;
    public int moduleVersion;
}
