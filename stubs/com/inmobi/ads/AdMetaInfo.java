// Stand-in for InMobi's com.inmobi.ads.AdMetaInfo (InMobi 10.x is served by no registry here): the type the
// app's dispatchers hold; no member of it is called.
package com.inmobi.ads;

public class AdMetaInfo {
}
