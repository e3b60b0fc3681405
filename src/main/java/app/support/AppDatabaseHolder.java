/*
 * Static helpers that reach app-wide resources, namely the account type string and the app
 * database, through the context stored in TorvolinMain.appContext. getAccountType and getDatabase
 * both go through getAppContext, so they fail the same way until that context is assigned.
 * getDatabaseFor takes the caller's context instead and does not depend on it.
 */
package app.support;

import android.content.Context;

import com.torvolin.android.R;

import in.gov.torvolin.TorvolinMain;
import in.gov.torvolin.database.DatabaseInstance;
import in.gov.torvolin.database.TorvolinDataBase;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabaseHolder {
    public static String getAccountType() {
        // The string resource is read through the app context; a null result makes
        // checkNotNullExpressionValue throw instead of returning null.
        String accountType = getAppContext().getResources().getString(R.string.account_type);
        Intrinsics.checkNotNullExpressionValue(accountType, "getString(...)");
        return accountType;
    }

    /**
     * Throws while TorvolinMain.appContext is still null, so callers must run after it has been
     * assigned.
     */
    public static Context getAppContext() {
        Context context = TorvolinMain.appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    public static TorvolinDataBase getDatabase() {
        // If either getInstance or its getAppDatabase yields null, checkNotNull throws, so callers
        // never receive a null database.
        DatabaseInstance instance = DatabaseInstance.Companion.getInstance(getAppContext());
        TorvolinDataBase appDatabase = instance != null ? instance.getAppDatabase() : null;
        Intrinsics.checkNotNull(appDatabase);
        return appDatabase;
    }

    public static TorvolinDataBase getDatabaseFor(Context context) {
        // A null context is rejected here before any lookup; otherwise this matches getDatabase
        // with the caller's context.
        Intrinsics.checkNotNullParameter(context, "context");
        DatabaseInstance instance = DatabaseInstance.Companion.getInstance(context);
        TorvolinDataBase appDatabase = instance != null ? instance.getAppDatabase() : null;
        Intrinsics.checkNotNull(appDatabase);
        return appDatabase;
    }
}
