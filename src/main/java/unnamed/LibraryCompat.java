/*
 * FACTORY has a null context and only serves to call forContext, which returns a new instance
 * bound to the given context on every call.
 */
package unnamed;

import android.content.Context;

/** Compatibility helpers bound to a context; FACTORY makes them. */
public final class LibraryCompat {
  public static final LibraryCompat FACTORY = new LibraryCompat(null);
  public final Context context;

  private LibraryCompat(Context context) {
    this.context = context;
  }

  public LibraryCompat forContext(Context context) {
    return new LibraryCompat(context);
  }
}
