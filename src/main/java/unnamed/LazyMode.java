/*
 * Three named constants; the enum itself carries no fields or behaviour.
 */
package unnamed;

public enum LazyMode {
   SYNCHRONIZED,
   PUBLICATION,
   NONE;
}
