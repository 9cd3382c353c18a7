/*
 * Abstract base that reports itself through ah.mutableProperty0 and forwards invoke to get();
 * getter, setter and delegate all come from the object c() returns.
 */
package c.e.b;

public abstract class x extends w
        implements c.g.h {
    public x() {
        super();
    }

    public x(Object receiver) {
        super(receiver);
    }

    @Override
    protected c.g.b_2 a() {
        return ah.mutableProperty0(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public c.g.l.a_2 getGetter() {
        // c() must return an object implementing both c.g.h and c.g.l, or these casts throw
        // ClassCastException.
        return ((c.g.l) (c.g.h) c()).getGetter();
    }

    @Override
    public c.g.h.a_2 getSetter() {
        return ((c.g.h) c()).getSetter();
    }

    @Override
    public Object getDelegate() {
        return ((c.g.h) c()).getDelegate();
    }
}
