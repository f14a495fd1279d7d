/*
 * The two protocol versions a status line can name.
 */
package unnamed;

/** HTTP versions of a status line. */
public enum HttpProtocol {
    HTTP_1_0,
    HTTP_1_1
}
