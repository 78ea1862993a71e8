/*
 * Loads a library given only by its name, through one method.
 */
package app.core2;

public interface LibraryLoader {
  void loadLibrary(String library);
}
