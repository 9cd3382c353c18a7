/*
 * Final, empty subclass of r that adds no members or behavior.
 */
package c.f;

public final class o extends r {
}
