package unnamed;

/** The options a ModelDownloadLogger is made with. */
public class LoggingOptions {
}
