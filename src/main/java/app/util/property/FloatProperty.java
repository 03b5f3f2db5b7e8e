/*
 * Specializes Property2 for float values: the boxed set is final and forwards to the primitive
 * setValue, so unboxing a null Float throws.
 */
package app.util.property;

public abstract class FloatProperty<T> extends Property2<T, Float> {

  public FloatProperty(String name) {
    super(Float.class, name);
  }

  public abstract void setValue(T object, float value);

  @Override final public void set(T object, Float value) {
    setValue(object, value);
  }

}
