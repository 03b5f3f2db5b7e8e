/*
 * Read access to the repeated values, shared by ValueList and its Builder.
 */
package app.values;

import java.util.List;

public interface ValueListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Builder wraps this as unmodifiable; ValueList returns its internal list directly.
     */
    List<Value>
    getValuesList();
}
