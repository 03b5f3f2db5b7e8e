/*
 * Captures the plain Object type as a TypeToken subclass so Gson can read it at runtime.
 */
package com.alsatix.doctime.utilities;

import com.google.gson.reflect.TypeToken;

class StringUtil$2 extends TypeToken<Object> {
    public StringUtil$2() {
    }
}
