// Stand-in for the Meizu push SDK's reporter, which sends message events to the vendor's server:
// here each report is logged and kept in `reports`, under the push report keys.
package report;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.push.PushReportKeys;

public class PushReporter {
    public static final List<Map<String, String>> reports = new ArrayList<>();

    public static synchronized void reportMessage(Context context, String packageName, String taskId, String seqId, String timestamp) {
        Map<String, String> report = new LinkedHashMap<>();
        report.put(PushReportKeys.uploadDataPackageName, packageName);
        report.put(PushReportKeys.taskId, taskId);
        report.put(PushReportKeys.seqId, seqId);
        report.put(PushReportKeys.pushTimestamp, timestamp);
        reports.add(report);
        Log.i("PushReporter", "click reported " + report);
    }
}
