/*
 * Final, empty subclass of r that adds no members or behavior.
 */
package c.h;

public final class n extends r {
}
