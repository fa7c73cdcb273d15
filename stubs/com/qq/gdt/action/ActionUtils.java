// Stand-in for the GDT action SDK's ActionUtils: records the purchase in GDTAction.calls.
package com.qq.gdt.action;

public final class ActionUtils {
    private ActionUtils() {}

    public static void onPurchase(String type, String name, String id, int number, String channel, String currency,
            int value, boolean success) {
        GDTAction.record("onPurchase " + type + " " + name + " " + id + " " + number + " " + channel + " " + currency
                + " " + value + " " + success);
    }
}
