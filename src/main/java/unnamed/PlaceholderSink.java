/*
 * An OutputSink that declares no members of its own.
 */
package unnamed;

public final class PlaceholderSink implements OutputSink {
}
