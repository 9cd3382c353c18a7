/*
 * One-receiver counterpart: a() uses ah.mutableProperty1, invoke passes its receiver to get, and
 * getter, setter and delegate are read from c().
 */
package c.e.b;

public abstract class y extends w
        implements c.g.i {
    public y() {
        super();
    }

    public y(Object receiver) {
        super(receiver);
    }

    @Override
    protected c.g.b_2 a() {
        return ah.mutableProperty1(this);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public c.g.m.a_2 getGetter() {
        // The result of c() must implement both c.g.i and c.g.m; getDelegate passes the receiver
        // straight through.
        return ((c.g.m) (c.g.i) c()).getGetter();
    }

    @Override
    public c.g.i.a_2 getSetter() {
        return ((c.g.i) c()).getSetter();
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((c.g.i) c()).getDelegate(receiver);
    }
}
