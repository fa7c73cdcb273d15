/*
 * Mutable record of a push entry: a token, a timestamp, a priority and a state. Priority starts at
 * 1 and state at 0. The getters and setters read and write the public fields directly.
 */
package push.client;

public class PushItem {
    public long timestamp;
    public String token;
    public int priority = 1;
    public int state = 0;

    public String getToken() {
        return this.token;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getState() {
        return this.state;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
