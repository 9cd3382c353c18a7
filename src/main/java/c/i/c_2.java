/*
 * Final, empty subclass of e_2 that adds no members or behavior.
 */
package c.i;

public final class c_2 extends e_2 {
}
