package com.strawberry.fruit.madness;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;

import app.game.GameView;

public class StartGameRoad extends Activity {

    public GameView gameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        gameView = new GameView(this, size.x, size.y);
        setContentView(gameView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        gameView.running = true;
        gameView.thread = new Thread(gameView);
        gameView.thread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gameView.running = false;
        try {
            gameView.thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
