/*
 * Logcat wrapper whose methods all do nothing unless debugEnabled is true. The debug, error and
 * info methods, with their tagged variants, prefix the message with the tag, class, method and
 * line of their caller, found by walking the current thread's stack. The log family and its
 * aliases print the content alone, and logRaw splits long text across several lines.
 */
package com.elvevex.cybclerk.utils;

import android.util.Log;

public final class LogUtils {
    /**
     * Starts out false, so all output is suppressed until it is set.
     */
    private static boolean debugEnabled;
    private static String logTag = "MYTAG";

    /**
     * Uses the separator "--->", as error does; the other prefixed methods use ">".
     */
    public static void debug(String content) {
        if (debugEnabled) {
            final StackTraceElement trace = getCallerElement();
            String logText = buildLogPrefix(trace) + "--->" + content;
            Log.d(logTag, logText);
        }
    }

    public static void error(String content) {
        if (debugEnabled) {
            final StackTraceElement trace = getCallerElement();
            String logText = buildLogPrefix(trace) + "--->" + content;
            Log.e(logTag, logText);
        }
    }

    public static void errorWithTag(String logTag, String content) {
        if (debugEnabled) {
            final StackTraceElement trace = getCallerElement();
            String logText = buildLogPrefix(trace) + ">" + content;
            Log.e(logTag, logText);
        }
    }

    /**
     * Produces text such as "MYTAG:pkg.Foo.bar:42". It always reads the static logTag field, so
     * errorWithTag and infoWithTag also start the prefix with it, not with their own tag argument.
     */
    private static String buildLogPrefix(StackTraceElement caller) {
        return String.format("%s:%s.%s:%d", logTag, caller.getClassName(), caller.getMethodName(),
                caller.getLineNumber());
    }

    private static StackTraceElement getCallerElement() {
        // Index 4 skips the stack-walking frames, this method and the public logging method,
        // landing on the code that called debug, error or info. Calling it from any other depth
        // would report the wrong frame.
        return Thread.currentThread().getStackTrace()[4];
    }

    public static void info(String content) {
        if (debugEnabled) {
            final StackTraceElement trace = getCallerElement();
            String logText = buildLogPrefix(trace) + ">" + content;
            Log.i(logTag, logText);
        }
    }

    public static void infoWithTag(String logTag, String content) {
        if (debugEnabled) {
            final StackTraceElement trace = getCallerElement();
            String logText = buildLogPrefix(trace) + ">" + content;
            Log.i(logTag, logText);
        }
    }

    /** Debug line under the class-level tag. */
    public static void log(String content) {
        if (debugEnabled) {
            Log.d(logTag, String.valueOf(content));
        }
    }

    /** Debug line under the given tag. */
    public static void log(String tag, Object content) {
        if (debugEnabled) {
            Log.d(tag, String.valueOf(content));
        }
    }

    /** Same as log(String, Object). */
    public static void debug(String tag, Object content) {
        log(tag, content);
    }

    /** Same as log(String, Object). */
    public static void d(String tag, Object content) {
        log(tag, content);
    }

    /** Same as log(String). */
    public static void print(String content) {
        log(content);
    }

    /**
     * Logs a raw server answer whole, in pieces of 3000 characters, since one log line is
     * cut at about 4000.
     */
    public static void logRaw(String content) {
        if (debugEnabled && content != null) {
            // Example: 7000 characters print as the ranges 0–3000, 3000–6000 and 6000–7000, and an
            // empty string prints nothing.
            for (int start = 0; start < content.length(); start += 3000) {
                Log.d(logTag, content.substring(start, Math.min(content.length(), start + 3000)));
            }
        }
    }
}
