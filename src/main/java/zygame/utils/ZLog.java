/*
 * Writes info and error messages to the Android log under the tag ZLog.
 */
package zygame.utils;

import android.util.Log;

public class ZLog {

    public static void log(String message) {
        Log.i("ZLog", message);
    }

    public static void error(String message) {
        Log.e("ZLog", message);
    }
}
