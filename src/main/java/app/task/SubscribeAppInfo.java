/*
 * Describes an app's subscription by name, with a target status and an actual status. equals and
 * hashCode use only name and targetStatus, so actualStatus can change without affecting membership
 * in a set or map.
 */
package app.task;

public class SubscribeAppInfo {
    public static final int STATUS_ON = 1;
    public static final int STATUS_OFF = 2;

    public String name;
    public int targetStatus;
    public int actualStatus;

    public SubscribeAppInfo(String mName, int mTargetStatus, int mActualStatus) {
        super();
        this.name = mName;
        this.targetStatus = mTargetStatus;
        this.actualStatus = mActualStatus;
    }

    public int getActualStatus() {
        return actualStatus;
    }

    public String getName() {
        return name;
    }

    public int getTargetStatus() {
        return targetStatus;
    }

    public void setActualStatus(int mActualStatus) {
        this.actualStatus = mActualStatus;
    }

    public void setName(String mName) {
        this.name = mName;
    }

    public void setTargetStatus(int mTargetStatus) {
        this.targetStatus = mTargetStatus;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null name contributes 0, and actualStatus is not mixed in, which matches equals.
        // Changing name or targetStatus while the object sits in a hash-based collection changes
        // its hash.
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + targetStatus;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes means a subclass instance never equals a SubscribeAppInfo, even
        // when the fields match.
        if (getClass() != obj.getClass())
            return false;
        final SubscribeAppInfo other = (SubscribeAppInfo)obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        // Objects with the same name and targetStatus are equal even when actualStatus differs;
        // for example, (a, 1, 1) equals (a, 1, 2).
        if (targetStatus != other.targetStatus)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "SubscribeAppInfo [mName=" + name + ", mTargetStatus=" + targetStatus + ", mActualStatus="
            + actualStatus + "]";
    }

}
