package logging;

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
}
