package logging;

import android.util.Log;

/**
 * 逻辑日志接口
 */
public interface Logger {
    /**
     * Each method takes a tag and a message, neither annotated for nullability.
     */
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    /** The static form, for callers that hold no Logger: writes to android.util.Log. */
    static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
