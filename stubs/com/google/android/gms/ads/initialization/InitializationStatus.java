// Stand-in for the Google Mobile Ads SDK interface InitializationStatus: handed to the init listener; holds nothing here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
