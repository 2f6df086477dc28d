// Stand-in for the AdMob SDK (not served here; an ad service is not rebuilt).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
