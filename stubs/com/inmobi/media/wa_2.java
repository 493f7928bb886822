// Stand-in for InMobi's internal class com.inmobi.media.wa (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class wa_2 {
    public static void a(android.webkit.JsResult result, android.content.DialogInterface dialog, int which) {}
    public static void b(android.webkit.JsResult result, android.content.DialogInterface dialog, int which) {}
    public static void c(android.webkit.JsResult result, android.content.DialogInterface dialog, int which) {}
    public static void a(android.webkit.GeolocationPermissions.Callback callback, String origin, android.content.DialogInterface dialog, int which) {}
    public static void b(android.webkit.GeolocationPermissions.Callback callback, String origin, android.content.DialogInterface dialog, int which) {}
}
