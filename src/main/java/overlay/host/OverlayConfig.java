/*
 * Declares only getters for an overlay's state, display flags, identity, target URL and intent,
 * with no behavior of its own.
 */
package overlay.host;

import android.content.Intent;

public interface OverlayConfig {
    rv.a_2 getState();

    int getPriority();

    int getMode();

    boolean isVisible();

    boolean isEnabled();

    boolean isReady();

    String getLabel();

    String getUrl();

    boolean isClosable();

    String getUserAgent();

    Intent getIntent();

    String getIdentifier();

    long getExpiresAt();
}
