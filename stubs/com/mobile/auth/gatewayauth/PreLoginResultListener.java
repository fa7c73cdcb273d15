// Stand-in for the carrier one-click-login SDK (a sign-in service, not rebuilt): the pre-login
// listener the SDK calls back with a vendor name, and on failure its failure JSON.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendorName);

    void onTokenFailed(String vendorName, String result);
}
