// Stand-in for Google Play services' advertising id client, an ad service that needs Play services
// on the device: it hands out one random id, made once.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    private static final Info INFO = new Info();

    public static Info getAdvertisingIdInfo(Context context) throws IOException, GooglePlayServicesNotAvailableException {
        return INFO;
    }

    public static class Info {

        private final String id = UUID.randomUUID().toString();

        public String getId() {
            return id;
        }
    }
}
