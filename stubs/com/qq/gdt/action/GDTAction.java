// Stand-in for the Tencent GDT action (ad attribution) SDK, which is not rebuilt: the called
// members only; each call is recorded in calls so a run can show what the app reported.
package com.qq.gdt.action;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public final class GDTAction {
    /** One line per call, in order: "name arguments". */
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    private GDTAction() {}

    static void record(String call) {
        calls.add(call);
    }

    public static void setAnidEnable(boolean enable) {
        record("setAnidEnable " + enable);
    }

    public static void setAutoStartEnable(boolean enable) {
        record("setAutoStartEnable " + enable);
    }

    public static void init(Context context, String actionSetId, String secretKey) {
        record("init " + actionSetId + " " + secretKey);
    }

    public static void init(Context context, String actionSetId, String secretKey, ChannelType channel, String channelId) {
        record("init " + actionSetId + " " + secretKey + " " + channel + " " + channelId);
    }

    public static void start() {
        record("start");
    }

    public static void logAction(String actionType) {
        record("logAction " + actionType);
    }

    public static void logAction(String actionType, JSONObject params) {
        record("logAction " + actionType + " " + params);
    }

    public static void setUserUniqueId(String userUniqueId) {
        record("setUserUniqueId " + userUniqueId);
    }
}
