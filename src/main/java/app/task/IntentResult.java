/*
 * Pairs an Android Intent with a success flag, both set by the constructor and read through
 * getters or the public fields.
 */
package app.task;

import android.content.Intent;

public class IntentResult {
    public Intent intent;
    public boolean success;

    public IntentResult(Intent intent, boolean success) {
        super();
        this.intent = intent;
        this.success = success;
    }

    public Intent getIntent() {
        return intent;
    }

    public boolean isSuccess() {
        return success;
    }

}
