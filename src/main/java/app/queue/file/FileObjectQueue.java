/*
 * Stores typed entries in a byte-based QueueFile by running each one through a Converter. add
 * serializes the entry into an in-memory buffer owned by the instance and appends those bytes.
 * peek and the iterator turn stored bytes back into objects. Removing, clearing and closing go
 * straight to the file.
 */
package app.queue.file;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;

public final class FileObjectQueue<T> extends ObjectQueue<T> {

  public final QueueFile queueFile;

  public final ExposedByteArrayStream buffer;

  public final Converter<T> converter;

  public FileObjectQueue(QueueFile queueFile, Converter<T> converter) {
    
    this.buffer = new ExposedByteArrayStream();
    this.queueFile = queueFile;
    this.converter = converter;
  }

  @Override public void add(T entry) throws IOException {
    // reset drops earlier bytes but keeps the capacity, so only the first size() bytes belong to
    // this entry; getBuffer may hold stale bytes past that length, which is why the length is
    // passed explicitly.
    buffer.reset();
    converter.toStream(entry, buffer);
    queueFile.add(buffer.getBuffer(), 0, buffer.size());
  }

  @Override public T peek() throws IOException {
    byte[] bytes = queueFile.peek();
    // When peek on the file returns null bytes, this returns null without calling the converter.
    return bytes != null ? converter.from(bytes) : null;
  }

  @Override public void remove() throws IOException {
    queueFile.remove();
  }

  @Override public void clear() throws IOException {
    queueFile.clear();
  }

  @Override public void close() throws IOException {
    queueFile.close();
  }

  @Override public Iterator<T> iterator() {
    return new ConvertingIterator(queueFile.iterator());
  }

  /** Iterator which converts byte[] to T. */
  public final class ConvertingIterator implements Iterator<T> {

    public final Iterator<byte[]> bytesIterator;

    public ConvertingIterator(Iterator<byte[]> bytesIterator) {
      this.bytesIterator = bytesIterator;
    }

    @Override public boolean hasNext() {
      return bytesIterator.hasNext();
    }

    @Override public T next() {
      try {
        return converter.from(bytesIterator.next());
      } catch (IOException e) {
        // Rethrow the checked exception unchanged
        throw sneakyThrow(e);
      }
    }

    @Override public void remove() {
      bytesIterator.remove();
    }

    @SuppressWarnings("unchecked")
    private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
    }
  }

  /**
   * A {@link java.io.ByteArrayOutputStream} that gives direct access to the buffer. This approach
   * avoids unnecessarily allocating new byte arrays.
   */
  public static final class ExposedByteArrayStream extends ByteArrayOutputStream {

    /** The internal buffer where the data is stored. */
    public final byte[] getBuffer() {
      return buf;
    }
  }

  @Override public String toString() {
    return "FileObjectQueue{" + "queueFile=" + queueFile + '}';
  }
}
