package com.strawberry.fruit.madness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import java.io.FileOutputStream;

import display.SurfaceDisplay;

// The host's part, as Android plays it on a phone: launches the app, starts each screen that it asks
// for, taps Play on the menu, lets the game run and writes its last frame to target/screen.png.
// Run with the link server stand-in up: mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Activity screen = show(Robolectric.buildActivity(RunFruits.class).setup());
        Intent next = nextScreen(screen);

        if (next.getComponent().getClassName().equals(FruitWeb.class.getName())) {
            screen = show(Robolectric.buildActivity(FruitWeb.class, next).setup());
            WebView webView = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("loaded: " + shadowOf(webView).getLastLoadedUrl());
            return;
        }

        screen = show(Robolectric.buildActivity(MainActivity.class, next).setup());
        screen.findViewById(R.id.play).performClick();
        next = nextScreen(screen);

        RuntimeEnvironment.setQualifiers("w1920dp-h1080dp-land");
        ActivityController<StartGameRoad> game = Robolectric.buildActivity(StartGameRoad.class, next).setup();
        show(game);
        Thread.sleep(5000);
        game.pause();

        Bitmap frame = ((SurfaceDisplay) Shadow.extract(game.get().gameView)).frame;
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("score " + game.get().gameView.score + ", last frame in target/screen.png");
    }

    private static Activity show(ActivityController<? extends Activity> controller) {
        System.out.println("screen: " + controller.get().getClass().getSimpleName());
        return controller.get();
    }

    // idles the main thread until the screen starts another
    static Intent nextScreen(Activity screen) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no next screen");
    }
}
