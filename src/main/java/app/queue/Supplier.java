package app.queue;

@FunctionalInterface
public interface Supplier<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
    @Override
    T get();
}
