/*
 * Stand-in for the image library's load options under the name the transcoders import; they only pass it on.
 */
package load;

public final class Options {
}
