/*
 * Two-receiver counterpart: a() uses ah.mutableProperty2, invoke passes both receivers to get, and
 * accessors are read from c() cast to c.g.j.
 */
package c.e.b;

/**
 * Declares no constructors, so only the implicit no-argument one exists and it calls w().
 */
public abstract class z extends w
        implements c.g.j {
    @Override
    protected c.g.b_2 a() {
        return ah.mutableProperty2(this);
    }

    @Override
    public Object invoke(Object receiver, Object receiver1) {
        return get(receiver, receiver1);
    }

    @Override
    public c.g.n.a_2 getGetter() {
        return ((c.g.n) (c.g.j) c()).getGetter();
    }

    @Override
    public c.g.j.a_2 getSetter() {
        return ((c.g.j) c()).getSetter();
    }

    @Override
    public Object getDelegate(Object receiver, Object receiver1) {
        return ((c.g.j) c()).getDelegate(receiver, receiver1);
    }
}
