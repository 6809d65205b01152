package app.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class FruitSprite {

    public int speed = 20;
    public int x = 0;
    public int y;
    public int width;
    public int height;
    public float scaleX;
    public float scaleY;
    public Bitmap image;
    public Resources resources;
    public int resId;

    public void load() {

        if(resources != null) {
            image = BitmapFactory.decodeResource(resources, resId);
            this.width = image.getWidth();
            this.height = image.getHeight();

            this.width /= 6;
            this.height /= 6;

            this.width = (int) (width * scaleX);
            this.height = (int) (height * scaleY);

            image = Bitmap.createScaledBitmap(image, width, height, false);
        }
    }
}
