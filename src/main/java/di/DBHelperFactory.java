/*
 * Returns the AppDatabaseHelper from the module for the given Context, rejecting a null result
 * with Dagger's precondition check.
 */
package di;

import android.content.Context;

import app.network2.AppDatabaseHelper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DBHelperFactory {
    public static AppDatabaseHelper provideDBHelper(AppModule2 module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideDBHelper(context));
    }
}
