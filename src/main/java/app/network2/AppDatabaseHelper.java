/*
 * SQLite helper shared by the whole process for the database "Clinic" at version 2. onCreate and
 * onUpgrade are empty, so this class creates no tables and migrates none.
 */
package app.network2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AppDatabaseHelper extends SQLiteOpenHelper {

    public static volatile AppDatabaseHelper instance = null;

    public AppDatabaseHelper(Context context) {
        super(context, "Clinic", null, 2);
    }

    /**
     * Double-checked locking on the volatile field. Only the context from the first call is used,
     * and later contexts are ignored.
     */
    public static AppDatabaseHelper getInstance(Context context){
        if (instance == null){
            synchronized(AppDatabaseHelper.class){
                if (instance == null){
                    instance = new AppDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
