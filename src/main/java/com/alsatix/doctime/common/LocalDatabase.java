package com.alsatix.doctime.common;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alsatix.doctime.local.room.MyRoomDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The older screens' reads of the reference data the splash's sync stores (districts, genders,
 * services, payments ...): they name a list as the fields response does ("districts") and its
 * columns by their JSON names ("is_enabled"); the data lives in the app's Room tables, one per
 * list, named in the singular, with the entities' field names as columns.
 */
public final class LocalDatabase {
    private static LocalDatabase instance;
    private final SupportSQLiteDatabase database;

    private LocalDatabase(Context context) {
        database = MyRoomDatabase.Companion.getInstance(context.getApplicationContext()).getOpenHelper().getWritableDatabase();
    }

    public static synchronized LocalDatabase getInstance(Context context) {
        if (instance == null) instance = new LocalDatabase(context);
        return instance;
    }

    /** The Room table of a fields list: "districts" is "district", "countries" "country"; "order_by" and "specialities" keep their names. */
    static String table(String list) {
        if (list.equals("order_by") || list.equals("specialities")) return list;
        if (list.endsWith("ies")) return list.substring(0, list.length() - 3) + "y";
        return list.endsWith("s") ? list.substring(0, list.length() - 1) : list;
    }

    /** A JSON column name as the entity's field names it: "is_enabled" is "isEnabled". */
    static String column(String json) {
        StringBuilder b = new StringBuilder();
        boolean upper = false;
        for (char c : json.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                b.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return b.toString();
    }

    /** An entity's column as the JSON names it: "isEnabled" is "is_enabled". */
    static String json(String column) {
        return column.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }

    /** Every value of the column, in the list's order. */
    public ArrayList<String> getItemsInColumn(String list, String column) {
        ArrayList<String> items = new ArrayList<>();
        try (Cursor c = database.query("SELECT " + column(column) + " FROM " + table(list))) {
            while (c.moveToNext()) items.add(c.getString(0));
        }
        return items;
    }

    /** The column's value in the list's first row; "" when the list is empty. */
    public String getSingleItemContent(String list, String column) {
        ArrayList<String> items = getItemsInColumn(list, column);
        return items.isEmpty() ? "" : items.get(0);
    }

    /** The value column of the first row whose key column holds the key; null when none does. */
    public String getItemByName(String list, String keyColumn, String key, String valueColumn) {
        try (Cursor c = database.query("SELECT " + column(valueColumn) + " FROM " + table(list) + " WHERE "
                + column(keyColumn) + " = ?", new Object[]{key})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Every row of the list, its columns under their JSON names. */
    public List<Map<String, String>> selectItemsFromTable(String list) {
        List<Map<String, String>> rows = new ArrayList<>();
        try (Cursor c = database.query("SELECT * FROM " + table(list))) {
            while (c.moveToNext()) {
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) row.put(json(c.getColumnName(i)), c.getString(i));
                rows.add(row);
            }
        }
        return rows;
    }
}
