package app.util.property;

/**
 * Integer-valued property. set is final, so subclasses cannot replace it.
 */
public abstract class IntegerProperty<T> extends Property2<T, Integer> {

  public IntegerProperty(String name) {
    super(Integer.class, name);
  }

  @Override final public void set(T object, Integer value) {
    set(object, Integer.valueOf(value.intValue()));
  }
}
