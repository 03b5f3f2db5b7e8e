/*
 * Defines a typed queue that callers can iterate and close, with a factory that returns the
 * file-backed implementation. Converter is the two-way mapping between an entry and its byte form.
 */
package app.queue.file;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public abstract class ObjectQueue<T> implements Iterable<T>, Closeable {

  public static <T> ObjectQueue<T> create(QueueFile queueFile, Converter<T> converter) {
    return new FileObjectQueue<>(queueFile, converter);
  }

  public abstract void add(T entry) throws IOException;

  public abstract T peek() throws IOException;

  public abstract void remove() throws IOException;

  public abstract void clear() throws IOException;

  public interface Converter<T> {
    T from(byte[] bytes) throws IOException;

    void toStream(T o, OutputStream bytes) throws IOException;
  }
}
