package app.game;

import android.app.Activity;

import com.appsflyer.AppsFlyerLib;

import java.io.IOException;

public class UserIdEmitter implements d.a.a.b.e<String> {

    @Override
    public void a(d.a.a.b.c_2<String> emitter) {

        String uuid = null;

        try {
            uuid = c.c.a.c.a.a.a_2.b(activity).a;

            String appsflyer_id = AppsFlyerLib.getInstance().getAppsFlyerUID(activity);

            String packageId = new StringBuilder().insert(
                    0,
                    uuid
            ).append(
                    BackgroundLayer.xorDecode("")
            ).append(
                    appsflyer_id
            ).toString();

            ((d.a.a.e.c.a.a_2.a_3) emitter).b(
                    packageId
            );
        } catch (IOException | c.c.a.c.d.g e) {
            e.printStackTrace();
        }
    }

    public final Activity activity;

    public UserIdEmitter(FruitSprite rr, Activity activity) {
        this.activity = activity;
    }
}
