// Stand-in for Mintegral's com.mbridge.msdk.out.MBridgeSDKFactory (the Mintegral SDK is served by no registry here).
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

public class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
