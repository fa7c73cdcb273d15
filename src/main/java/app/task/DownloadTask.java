/*
 * Mutable record of one download's descriptive fields, progress counters, status flags and error
 * code, read and written through plain getters and setters. The only link between fields is that
 * setState recomputes kind from the state bits. So kind stays in sync only when state is changed
 * through that setter and not through the public field.
 */
package app.task;

public class DownloadTask extends BaseTask {

    public String description;
    public int state;
    public String name;
    public int count;
    public int kind;
    public int progress;
    public int total;
    public int errorCode;
    public boolean enabled;
    public String filePath;
    public boolean done = false;

    public int getProgress() { return progress; }
    public int getState() { return state; }
    public int getErrorCode() { return errorCode; }
    public int getCount() { return count; }
    public int getTotal() { return total; }
    public int getKind() { return kind; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getFilePath() { return filePath; }
    public boolean isDone() { return done; }
    /**
     * Counts as empty purely on count being zero, regardless of total or progress.
     */
    public boolean isEmpty() { return count == 0; }
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * One-way: no method clears done once it is set.
     */
    public void markDone() { this.done = true; }

    // Flag 0x20 takes precedence over 0x10
    public final int deriveKind() {
        // For example, state 0x30 gives 0, state 0x10 gives 1 and state 0x00 gives 0.
        return (state & 0x20) != 0 ? 0 : ((state & 0x10) != 0 ? 1 : 0);
    }

    public void setProgress(int p) {
        this.progress = p;
    }

    public void setState(int state) {
        this.state = state;
        this.kind = deriveKind();
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
