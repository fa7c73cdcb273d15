/*
 * Plain mutable holder for one pass-through push message: five public string fields, each with a
 * getter and setter that only read or write it. Callers may use the fields or the accessors
 * interchangeably, and null or empty values pass through unchecked.
 */
package model;

/** A pass-through message; type holds its task id and subType its seq id (see PushMessageHandler). */
public class PushMessage {
    public String type;
    public String subType;
    public String content;
    /**
     * Kept as text; nothing here parses it or checks its format.
     */
    public String timestamp;
    public String appPackage;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }
}
