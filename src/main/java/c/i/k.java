/*
 * Interface extending j that declares no members of its own.
 */
package c.i;

public interface k extends j {
}
