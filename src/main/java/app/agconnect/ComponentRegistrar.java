/*
 * Implementations use an Android Context both to initialize themselves and to return their list of
 * components.
 */
package app.agconnect;

import android.content.Context;

import java.util.List;

public interface ComponentRegistrar {
    void initialize(Context context);

    List<AgConnectComponent> getComponents(Context context);
}
