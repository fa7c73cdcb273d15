// Stand-in for the GDT action SDK's channel types (only the one the app uses).
package com.qq.gdt.action;

public enum ChannelType {
    CHANNEL_TENCENT
}
