/*
 * Specializes Property2 for int values: the final boxed set unboxes and forwards to setValue, so a
 * null Integer throws NullPointerException.
 */
package app.util.property;

public abstract class IntegerProperty<T> extends Property2<T, Integer> {

  public IntegerProperty(String name) {
    super(Integer.class, name);
  }

  public abstract void setValue(T object, int value);

  @Override final public void set(T object, Integer value) {
    setValue(object, value.intValue());
  }
}
