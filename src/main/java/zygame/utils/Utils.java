/*
 * Keeps one static Android Context set through setContext. getDeviceId and getIsLandScape read
 * through it, so they throw NullPointerException if called before it is set.
 */
package zygame.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

public class Utils {

    private static Context context;

    public static void setContext(Context value) {
        context = value;
    }

    public static Context getContext() {
        return context;
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean getIsLandScape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
