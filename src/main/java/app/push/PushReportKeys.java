/*
 * Defines only public static String constants that serve as key names, with no behavior or state
 * beyond these fixed values.
 */
package app.push;

public class PushReportKeys {
    public static final String taskId = "task_id";
    public static final String seqId = "seq_id";
    public static final String uploadDataPackageName = "upload_data_package_name";
    public static final String title = "title";
    public static final String content = "content";
    /**
     * Key text is camelCase, unlike the snake_case used by most other keys.
     */
    public static final String clickType = "clickType";
    public static final String parameters = "parameters";
    public static final String activity = "activity";
    public static final String url = "url";
    /**
     * Key text is the short form "pk", not the field name.
     */
    public static final String primaryKey = "pk";
    public static final String pushTimestamp = "push_timestamp";
    public static final String throughMessage = "through_message";
    public static final String notificationMessage = "notification_message";
    public static final String delayedReportMillis = "delayed_report_millis";
}
