/*
 * Mutable Payload model whose six fields are all marked for serialization: a string list, a count,
 * and vendor, code, timeout and message values. Its getters and setters simply read and write the
 * public fields.
 */
package model;

import java.util.List;

public class AuthInfo implements Payload {
    @serialization.SerializedField
    public List<String> items;

    @serialization.SerializedField
    public int count;

    @serialization.SerializedField
    public String vendor;

    @serialization.SerializedField
    public String code;

    @serialization.SerializedField
    public int timeout;

    @serialization.SerializedField
    public String message;

    public List<String> getItems() {
        return items;
    }

    public String getVendor() {
        return vendor;
    }

    public String getCode() {
        return code;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getMessage() {
        return message;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sets only four fields. items stays null and count stays 0 until their setters are called.
     */
    public AuthInfo(String vendor, String code, int timeout, String message) {
        this.vendor = vendor;
        this.code = code;
        this.timeout = timeout;
        this.message = message;
    }

    /**
     * Leaves every field at its Java default: null for references and 0 for count and timeout.
     */
    public AuthInfo() {

    }
}
