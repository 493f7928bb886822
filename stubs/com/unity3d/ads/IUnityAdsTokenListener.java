// Stand-in for Unity Ads' com.unity3d.ads.IUnityAdsTokenListener (Unity Ads is served by no registry here).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
