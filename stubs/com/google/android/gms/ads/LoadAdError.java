// Stand-in for the Google Mobile Ads SDK class LoadAdError: the error every load reports, since there is no ad server here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** Code 3 is the SDK's "no fill". */
    static final int NO_FILL = 3;
    static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load ends with. */
    public static LoadAdError noAdServer() {
        return new LoadAdError(NO_FILL, "No ad server (stand-in SDK): no ad to load.", DOMAIN);
    }
}
