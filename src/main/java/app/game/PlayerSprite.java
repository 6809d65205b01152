package app.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.strawberry.fruit.madness.R;

public class PlayerSprite {
    public int y;
    public int x;
    public int width;
    public int height;
    public boolean movingUp = false;
    public boolean movingDown = false;
    public Rect hitRect;
    public float scaleX;
    public float scaleY;
    public Bitmap image;

    // XORs the characters from the end with two alternating keys
    public static String xorDecode(String s) {
        char k1 = 76;
        char k2 = 116;
        char[] encDec = s.toCharArray();
        for (int i = encDec.length - 1; i >= 0; i--) {
            encDec[i--] ^= k2;
            if (i >= 0) encDec[i] ^= k1;
        }
        return new String(encDec);
    }

    public PlayerSprite(GameView gameView, int screenY, Resources res, float scaleX, float scaleY) {

        this.scaleX = scaleX;
        this.scaleY = scaleY;

        if(res != null) {
            image = BitmapFactory.decodeResource(res, R.drawable.strawberry);
            width = image.getWidth();
            height = image.getHeight();

            width /=8;
            height /=8;

            width = (int)(width * this.scaleX);
            height = (int) (height * this.scaleY);

            image = Bitmap.createScaledBitmap(image, width, height, false);
            y = screenY / 2;
            x = (int) (64 * this.scaleX);
        }
    }
}
