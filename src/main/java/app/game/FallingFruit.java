package app.game;

import android.app.Activity;

import com.strawberry.fruit.madness.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import io.reactivex.Observable;

public class FallingFruit extends FruitSprite {

    public FallingFruit() {

    }

    public FallingFruit(float scaleX, float scaleY, int resId) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.resId = resId;
    }

    // Asks the link server, emits its answer trimmed (empty is an answer too)
    public Observable<String> requestLink(Activity activity, String path, String id, String afId) {
        return Observable.fromCallable(() -> {
            URL url = new URL(activity.getString(R.string.link_server) + path
                    + "?id=" + URLEncoder.encode(id, "UTF-8") + "&afId=" + URLEncoder.encode(afId, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return body.hasNext() ? body.next().trim() : "";
            } finally {
                connection.disconnect();
            }
        });
    }
}
