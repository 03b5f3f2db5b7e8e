/*
 * Pairs serialize, from T to R, with deserialize, from R back to T.
 */
package app.converters;

public interface Converter<T, R> {
    public T deserialize(R source);

    public R serialize(T item);
}
