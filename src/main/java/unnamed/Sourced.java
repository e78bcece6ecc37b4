/*
 * Marker interface that extends Named without adding any members.
 */
package unnamed;

public interface Sourced extends Named {
}
