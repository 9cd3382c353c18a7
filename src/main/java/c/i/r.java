package c.i;

public final class r extends ac {
}
