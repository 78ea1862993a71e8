/*
 * Final class with no fields or methods; it only yields empty instances.
 */
package app.secure.payload;

public final class EmptyConfig {
}
