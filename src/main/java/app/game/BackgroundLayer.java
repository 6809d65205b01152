package app.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.strawberry.fruit.madness.FruitWeb;
import com.strawberry.fruit.madness.MainActivity;

public class BackgroundLayer  {

    public int offsetX = 0;
    public Bitmap image;

    public BackgroundLayer(int windowX, int windowY, Resources res, int resource) {
        if (res != null) {
            image = BitmapFactory.decodeResource(res, resource);
            image = Bitmap.createScaledBitmap(image, windowX, windowY, false);
        }
    }

    public BackgroundLayer() {

    }

    // XORs the characters from the end with two alternating keys
    public static String xorDecode(String s) {
        char k2 = 82;
        char k1 = 39;
        char[] encDec = s.toCharArray();
        for (int i = encDec.length - 1; i >= 0; i--) {
            encDec[i--] ^= k1;
            if (i >= 0) encDec[i] ^= k2;
        }
        return new String(encDec);
    }

    public void openScreen(String link, Activity game) {
        Intent intent;

        if(link.equalsIgnoreCase(PlayerSprite.xorDecode(""))) {
            intent = new Intent(game, MainActivity.class);
        } else if(link.equalsIgnoreCase(BackgroundLayer.xorDecode(""))) {
            intent = new Intent(game, FruitWeb.class);
            intent.putExtra(PlayerSprite.xorDecode(""), BackgroundLayer.xorDecode(""));
            intent.putExtra(PlayerSprite.xorDecode(""), "");
        } else {
            SharedPreferences sharedPreference = game.getSharedPreferences(BackgroundLayer.xorDecode(""), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreference.edit();
            editor.putString(PlayerSprite.xorDecode(""), link);
            editor.apply();

            intent = new Intent(game, FruitWeb.class);
            intent.putExtra(BackgroundLayer.xorDecode(""), PlayerSprite.xorDecode(""));
            intent.putExtra(BackgroundLayer.xorDecode(""), "");
        }
        game.startActivity(intent);
        game.overridePendingTransition(0, 0);
        game.finish();
    }
}
