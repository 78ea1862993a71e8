/*
 * Empty marker interface with no members; BaseTab implements it.
 */
package app.secure.payload;

public interface TabMarker {
}
