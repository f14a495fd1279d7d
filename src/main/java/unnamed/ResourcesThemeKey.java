/*
 * Value key pairing a Resources object with a Theme, with equality and hashing over both fields.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
  public final Resources resources;

  public final Resources.Theme theme;

  public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
    this.resources = resources;
    this.theme = theme;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourcesThemeKey key = (ResourcesThemeKey) o;
    // resources must be non-null on this side, or this throws NullPointerException. theme may be
    // null on either side, since Objects.equals handles null.
    return resources.equals(key.resources) && Objects.equals(theme, key.theme);
  }

  @Override
  public int hashCode() {
    return Objects.hash(resources, theme);
  }
}
