/*
 * Pairs an int code with an untyped payload. The no-arg constructor leaves them as 0 and null.
 */
package app.model;

public final class TaggedValue {

    public int code;

    public Object payload;

    public TaggedValue(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }

    public TaggedValue() {
    }
}
