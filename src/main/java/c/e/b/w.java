/*
 * Abstract base that passes an optional receiver object up to its superclass constructor.
 */
package c.e.b;

public abstract class w extends ab implements c.g.g_2 {
    public w() {
        super();
    }

    public w(Object receiver) {
        super(receiver);
    }
}
