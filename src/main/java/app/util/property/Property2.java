/*
 * Base class for named accessors of a V value on objects of type T. Subclasses must supply get,
 * and set throws UnsupportedOperationException unless overridden.
 */
package app.util.property;

@SuppressWarnings("unused")
public abstract class Property2<T, V> {

  public final String mName;

  /**
   * The type argument is accepted but not stored; only the name is kept.
   */
  public Property2(Class<V> type, String name) {
    this.mName = name;
  }

  public abstract V get(T object);

  public void set(T object, V value) {
    throw new UnsupportedOperationException("Property " + getName() + " is read-only");
  }

  public String getName() {
    return mName;
  }
}
