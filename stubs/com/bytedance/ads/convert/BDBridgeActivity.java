// Stand-in for the convert SDK's deep-link bridge activity, which is not rebuilt: records the
// intent it was started with and finishes.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BDBridgeActivity extends Activity {
    /** The intents this activity was started with, in order. */
    public static final List<Intent> received = new CopyOnWriteArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        received.add(getIntent());
        finish();
    }
}
