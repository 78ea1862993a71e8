/*
 * Empty interface with no members; DefaultPayload is its one shown implementation.
 */
package app.secure.payload;

public interface PayloadType {
}
