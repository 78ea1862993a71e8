/*
 * Both lookups return null here, so callers must be ready to get no font path and no typeface.
 */
package app.ui;

import android.graphics.Typeface;

/** Delegate for loading fonts. */
public class TypefaceProvider {
  public String resolveFontPath(String input) {
    return null;
  }

  public Typeface loadTypeface(String input) {
    return null;
  }
}
