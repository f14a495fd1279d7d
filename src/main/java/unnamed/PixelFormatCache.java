package unnamed;

/** The pixel formats a camera supports. */
public final class PixelFormatCache {
}
