// Stand-in for Google Play services' exception, thrown by the real advertising id client when the
// device has no Play services; the stand-in client never throws it.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
