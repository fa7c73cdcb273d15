// Stand-in for the convert SDK's (not rebuilt) configuration: holds what the app sets.
package convertconfig;

import androidid.AndroidIdProvider;
import convertlistener.ConvertListener;

public class ConvertConfig {
    public AndroidIdProvider androidIdGet;
    public ConvertListener convertListener;

    public void setAndroidIdGet(AndroidIdProvider provider) {
        androidIdGet = provider;
    }

    public void setConvertListener(ConvertListener listener) {
        convertListener = listener;
    }
}
