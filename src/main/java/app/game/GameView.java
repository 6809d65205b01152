package app.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.strawberry.fruit.madness.R;
import com.strawberry.fruit.madness.StartGameRoad;

import java.util.Random;

public class GameView extends SurfaceView implements Runnable {

    public static float scaleXFactor;
    public static float scaleYFactor;
    public Thread thread;
    public boolean running;
    public int screenWidth;
    public int screenHeight;
    public BackgroundLayer backgroundA;
    public BackgroundLayer backgroundB;
    public BackgroundLayer winImage;
    public Random random;
    public PlayerSprite player;
    public FruitSprite[] sprites;
    public FallingFruit[] fruits;
    public boolean gameOver = false;
    public int score = 0;
    public int speedBonus = 1;
    public int spriteIndex = 0;
    public int fruitIndex = 0;
    public Paint paint;
    public boolean finished;

    public GameView(StartGameRoad activity, int screenX, int screenY) {
        super(activity);

        screenWidth = screenX;
        screenHeight = screenY;

        finished = false;

        scaleXFactor = screenX / 1920f;
        scaleYFactor = screenY / 1080f;

        random = new Random();

        backgroundA = new BackgroundLayer(screenWidth, screenHeight, getResources(), R.drawable.back2);
        backgroundB = new BackgroundLayer(screenWidth, screenHeight,  getResources(), R.drawable.back2);
        winImage = new BackgroundLayer(screenWidth, screenHeight,  getResources(), R.drawable.big_win);
        backgroundB.offsetX = screenX;

        paint = new Paint();
        paint.setTextSize(60 * scaleXFactor);
        paint.setColor(Color.WHITE);

        spawnSprites();
        spawnFruits();

        player = new PlayerSprite(this, screenY,  getResources(), scaleXFactor, scaleYFactor);
    }

    private void spawnSprites() {
        FruitSprite sprite = null;

        sprites = new FruitSprite[4];

        for (int j = 0; j < 4; j++) {

            if(spriteIndex == 0) {
                sprite = new FruitSprite();
                sprite.resources = getResources();
                sprite.scaleX = scaleXFactor;
                sprite.scaleY = scaleYFactor;
                sprite.resId = R.drawable.almaz;
                sprite.load();
                spriteIndex++;
            } else if(spriteIndex == 1){
                sprite = new FruitSprite();
                sprite.resources = getResources();
                sprite.scaleX = scaleXFactor;
                sprite.scaleY = scaleYFactor;
                sprite.resId = R.drawable.cherry;
                sprite.load();
                spriteIndex++;
            } else if(spriteIndex == 2){
                sprite = new FruitSprite();
                sprite.resources = getResources();
                sprite.scaleX = scaleXFactor;
                sprite.scaleY = scaleYFactor;
                sprite.resId = R.drawable.watermelon;
                sprite.load();
                spriteIndex = 0;
            }

            if (sprite != null) {
                sprite.speed = random.nextInt((int) (45 * scaleXFactor));

                if (sprite.speed < 20 * scaleXFactor)
                    sprite.speed = (int) (20 * scaleXFactor);

                sprite.x = screenWidth;
                sprite.y = random.nextInt(screenHeight - sprite.height);
            }

            sprites[j] = sprite;
        }
    }

    private void spawnFruits() {
        FallingFruit fruit = null;

        fruits = new FallingFruit[4];

        for(int i = 0; i < 4; i++) {

            if(fruitIndex == 0) {
                fruit = new FallingFruit( scaleXFactor, scaleYFactor, R.drawable.cherry);
                fruit.resources = getResources();
                fruit.load();
                fruitIndex++;
            } else if(fruitIndex == 1){
                fruit = new FallingFruit( scaleXFactor, scaleYFactor, R.drawable.watermelon);
                fruit.resources = getResources();
                fruit.load();
                fruitIndex++;
            } else if(fruitIndex == 2){
                fruit = new FallingFruit( scaleXFactor, scaleYFactor, R.drawable.almaz);
                fruit.resources = getResources();
                fruit.load();
                fruitIndex = 0;
            }

            if (fruit != null) {
                fruit.speed = random.nextInt((int) (30 * scaleXFactor));

                if (fruit.speed < 10 * scaleXFactor)
                    fruit.speed = (int) (10 * scaleXFactor);

                fruit.x = screenWidth;
                fruit.y = random.nextInt(screenHeight - fruit.height);
            }

            fruits[i] = fruit;
        }
    }

    @Override
    public void run() {
        while (running) {
            if (backgroundA.offsetX + backgroundA.image.getWidth() < 0) {
                backgroundA.offsetX = screenWidth;
            }
            if (backgroundB.offsetX + backgroundB.image.getWidth() < 0) {
                backgroundB.offsetX = screenWidth;
            }

            if (player.movingUp) {
                player.y -= 30 * scaleYFactor;
            } else if (player.movingDown) {
                player.y += 30 * scaleYFactor;
            }

            if (player.y < 0) {
                player.y = 0;
            }

            if (player.y >= screenHeight - player.height) {
                player.y = screenHeight - player.height;
            }

            for (FruitSprite sprite : sprites ) {

                for (FallingFruit fruit : fruits) {

                    Rect spriteRect = new Rect(sprite.x, sprite.y, sprite.x + sprite.width, sprite.y + sprite.height);

                    Rect fruitRect = new Rect(fruit.x, fruit.y, fruit.x + fruit.width, fruit.y + fruit.height);

                    if(spriteRect.intersect(fruitRect)) {
                        int toMove = random.nextInt(2);

                        if(toMove == 0) {
                            sprite.x = screenWidth;
                            sprite.y = random.nextInt(screenHeight - sprite.height);
                        } else if(toMove == 1) {
                            fruit.x = screenWidth;
                            fruit.y = random.nextInt(screenHeight - fruit.height);
                        }
                    }
                }
            }

            boolean spriteHit = false;

            for (FruitSprite sprite : sprites) {
                sprite.x -= sprite.speed;

                if (sprite.x + sprite.width < 0) {
                    score++;

                    if(score % 10 == 0) {
                        speedBonus++;
                    }

                    sprite.speed = random.nextInt((int) (45 * scaleXFactor));
                    sprite.speed += speedBonus;

                    if (sprite.speed < 20 * scaleXFactor)
                        sprite.speed = (int)(20 * scaleXFactor) + speedBonus;

                    sprite.x = screenWidth;
                    sprite.y = random.nextInt(screenHeight - sprite.height);
                }

                Rect spriteRect = new Rect(sprite.x, sprite.y, sprite.x + sprite.width, sprite.y + sprite.height);

                Rect playerRect = new Rect(player.x, player.y, player.x + player.width, player.y + player.height);
                player.hitRect = playerRect;

                if (Rect.intersects(spriteRect, playerRect)) {
                    gameOver = true;
                    spriteHit = true;
                    break;
                }
            }

            // Fruits only move while no sprite has hit the player in this frame
            if (!spriteHit) {
                for (FallingFruit fruit : fruits) {
                    fruit.x -= fruit.speed;

                    if (fruit.x + fruit.width < 0) {
                        score++;

                        fruit.speed = random.nextInt((int) (30 * scaleXFactor));
                        fruit.speed += speedBonus;

                        if (fruit.speed < 10 * scaleXFactor)
                            fruit.speed = (int)(10 * scaleXFactor) + speedBonus;

                        fruit.x = screenWidth;
                        fruit.y = random.nextInt(screenHeight - fruit.height);
                    }

                    Rect fruitRect = new Rect(fruit.x, fruit.y, fruit.x + fruit.width, fruit.y + fruit.height);

                    Rect playerRect = new Rect(player.x, player.y, player.x + player.width, player.y + player.height);
                    player.hitRect = playerRect;

                    if (Rect.intersects(fruitRect, playerRect)) {
                        gameOver = true;
                        break;
                    }
                }
            }

            backgroundA.offsetX -= (20 * scaleXFactor + speedBonus);

            int backgroundWidth = backgroundA.image.getWidth();

            if (backgroundA.offsetX < backgroundB.offsetX) {
                backgroundB.offsetX = backgroundWidth + backgroundA.offsetX;
            } else {
                backgroundB.offsetX = backgroundA.offsetX - backgroundWidth;
            }

            if (backgroundA.offsetX + backgroundA.image.getWidth() < 0) {
                backgroundA.offsetX = backgroundB.offsetX + backgroundB.image.getWidth();
            }
            if (backgroundB.offsetX + backgroundB.image.getWidth() < 0) {
                backgroundB.offsetX = backgroundA.offsetX + backgroundA.image.getWidth();
            }

            if (getHolder().getSurface().isValid()) {
                Canvas canvas = getHolder().lockCanvas();

                canvas.drawBitmap(backgroundA.image, backgroundA.offsetX, 0, paint);
                canvas.drawBitmap(backgroundB.image, backgroundB.offsetX, 0, paint);

                for (FruitSprite sprite : sprites) {
                    canvas.drawBitmap(sprite.image, sprite.x, sprite.y, paint);
                }

                for (FallingFruit fruit : fruits) {
                    canvas.drawBitmap(fruit.image, fruit.x, fruit.y, paint);
                }

                canvas.drawText(score + "", 20 * scaleXFactor, 100 * scaleYFactor, paint);

                if (gameOver){
                    running = false;
                    finished = true;

                    if(score >= 20) {
                        canvas.drawBitmap(winImage.image, winImage.offsetX, 0, paint);

                    }

                    getHolder().unlockCanvasAndPost(canvas);

                    if(score < 20) {
                        if(finished) {
                            gameOver = false;
                            finished = false;
                            score = 0;
                            speedBonus = 1;
                            player.y = screenHeight/2;
                            player.x = (int) (64 * scaleXFactor);

                            spawnSprites();
                            spawnFruits();

                            running = true;
                        }
                    }
                } else {
                    canvas.drawBitmap(player.image, player.x, player.y, paint);
                    getHolder().unlockCanvasAndPost(canvas);
                }
            }

            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if(!finished) {
                    if (motionEvent.getX() < screenWidth / 2 && motionEvent.getY() < screenHeight / 2) {
                        player.movingUp = true;
                    } else if (motionEvent.getX() < screenWidth / 2 && motionEvent.getY() > screenHeight / 2) {
                        player.movingDown = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                player.movingUp = false;
                player.movingDown = false;
                break;
        }
        return true;
    }
}
