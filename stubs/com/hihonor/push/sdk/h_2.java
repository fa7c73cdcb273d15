// Stand-in for the Honor push SDK's error (obfuscated name h_2): a checked exception whose code is `a`.
package com.hihonor.push.sdk;

public class h_2 extends Exception {
    public final int a;

    public h_2(int a, String message) {
        super(message);
        this.a = a;
    }
}
