/*
 * Error-level logging helpers. One tags the message with the simple class name of the first caller
 * outside `Logger`, and one splits long messages into 4000-character pieces.
 */
package push.client;

import android.util.Log;

public class Logger {
    public static void logWithCaller(String message) {
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String callerName = "";
        // Starting at index 2 skips the stack frames of this method's own call chain. The loop
        // then skips further `Logger` frames so nested helper calls still report the real caller.
        int i = 2;
        while (true) {
            if (i >= stackTrace.length) {
                break;
            } else if (!stackTrace[i].getClassName().equals(Logger.class.getName())) {
                String className = stackTrace[i].getClassName();
                // 46 is the character '.', so only the simple class name is kept. A nested class
                // keeps its Outer$Inner form. If no caller frame is found, the name stays empty.
                callerName = className.substring(className.lastIndexOf(46) + 1);
                break;
            } else {
                i++;
            }
        }
        logLong("HonorPush_" + callerName, message, (Throwable) null);
    }

    // Splits long messages into chunks of at most 4000 characters.
    public static void logLong(String tag, String message, Throwable throwable) {
        // For example, a 9000-character message is logged as three entries: characters 0 to 4000,
        // 4000 to 8000, and 8000 to 9000. Each entry carries the same throwable.
        if (message.length() > 4000) {
            int start = 0;
            while (start < message.length()) {
                int length = message.length();
                int end = start + 4000;
                Log.e(tag, length > end ? message.substring(start, end) : message.substring(start), throwable);
                start = end;
            }
            return;
        }
        Log.e(tag, message, throwable);
    }
}
