/*
 * Captures the List<Object> type as a TypeToken subclass so Gson can read it at runtime.
 */
package com.alsatix.doctime.utilities;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringUtil$1 extends TypeToken<List<Object>> {
    public StringUtil$1() {
    }
}
