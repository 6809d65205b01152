package app.game;

import android.app.Activity;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UserIdEmitter implements ObservableOnSubscribe<String> {

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {

        String uuid = null;

        try {
            uuid = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();

            String appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(activity);

            String userIds = new StringBuilder().insert(
                    0,
                    uuid
            ).append(
                    BackgroundLayer.xorDecode("")
            ).append(
                    appsFlyerId
            ).toString();

            emitter.onNext(
                    userIds
            );
        } catch (IOException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    public final Activity activity;

    public UserIdEmitter(FruitSprite rr, Activity activity) {
        this.activity = activity;
    }
}
