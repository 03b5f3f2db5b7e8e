package app.queue;

@FunctionalInterface
public interface Supplier<T> extends xt.d_2<T> {
    @Override
    T get();
}
