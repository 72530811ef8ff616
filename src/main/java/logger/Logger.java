package logger;

import android.util.Log;

/**
 * Writes a debug line to the log under the tag "Logger".
 */
public class Logger {

    public static void log(String msg) {
        Log.d("Logger", String.valueOf(msg));
    }
}
