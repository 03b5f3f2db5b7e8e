/*
 * Mutable string key and value pair with public fields and no checks.
 */
package app.model;

public final class KeyValuePair {
    public String key;

    public String value;

}
