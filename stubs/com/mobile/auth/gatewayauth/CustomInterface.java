// Stand-in for the carrier one-click-login SDK (a sign-in service, not rebuilt): the click
// callback of a custom view on its auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
