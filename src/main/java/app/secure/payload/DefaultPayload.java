/*
 * Empty final class that implements PayloadType and adds no members.
 */
package app.secure.payload;

public final class DefaultPayload implements PayloadType {
}
