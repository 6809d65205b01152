package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;

import com.strawberry.fruit.madness.StartGameRoad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import display.SurfaceDisplay;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameViewTest {

    private ActivityController<StartGameRoad> activity;
    private GameView game;

    @Before
    public void create() {
        activity = Robolectric.buildActivity(StartGameRoad.class).create();
        game = activity.get().gameView;

        // every sprite and fruit starts at the right edge, far from the player
        for (FruitSprite sprite : game.sprites) {
            sprite.x = game.screenWidth;
        }
        for (FruitSprite fruit : game.fruits) {
            fruit.x = game.screenWidth;
        }
    }

    // puts the fruit where the player will be hit by it in the next frame
    private void hitPlayerWith(FruitSprite fruit) {
        fruit.x = game.player.x + fruit.speed;
        fruit.y = game.player.y;
    }

    @Test
    public void gameRunsFromResumeToPauseAndRestartsAfterAHitUnder20() throws Exception {
        game.score = 5;
        game.player.y = 0;
        hitPlayerWith(game.fruits[0]);
        FallingFruit[] fruits = game.fruits;

        activity.start().resume();
        for (int i = 0; i < 500 && (game.fruits == fruits || !game.running); i++) {
            Thread.sleep(10);
        }
        activity.pause();

        assertFalse(game.thread.isAlive());
        assertEquals(0, game.score);
        assertFalse(game.gameOver);
        assertEquals(game.screenHeight / 2, game.player.y);
        assertEquals(Color.rgb(13, 27, 76), ((SurfaceDisplay) Shadow.extract(game)).frame.getPixel(game.screenWidth / 2, 1));
    }

    @Test
    public void spriteLeavingTheLeftEdgeScoresAndAHitAt20WinsAndStops() {
        game.score = 19;
        game.sprites[0].x = -game.sprites[0].width;
        hitPlayerWith(game.fruits[0]);

        game.running = true;
        game.run();

        assertEquals(20, game.score);
        assertTrue(game.finished);
        assertFalse(game.running);
        assertEquals(Color.rgb(255, 200, 0), ((SurfaceDisplay) Shadow.extract(game)).frame.getPixel(game.screenWidth / 2, game.screenHeight / 2));
    }

    private void touch(int action, int x, int y) {
        game.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void touchesOnTheLeftHalfMoveThePlayerUntilReleasedOrTheGameIsFinished() {
        int left = game.screenWidth / 4;

        touch(MotionEvent.ACTION_DOWN, left, game.screenHeight / 4);
        assertTrue(game.player.movingUp);
        touch(MotionEvent.ACTION_UP, left, game.screenHeight / 4);
        assertFalse(game.player.movingUp);

        touch(MotionEvent.ACTION_DOWN, left, game.screenHeight * 3 / 4);
        assertTrue(game.player.movingDown);
        touch(MotionEvent.ACTION_UP, left, game.screenHeight * 3 / 4);
        assertFalse(game.player.movingDown);

        touch(MotionEvent.ACTION_DOWN, game.screenWidth * 3 / 4, game.screenHeight / 4);
        game.finished = true;
        touch(MotionEvent.ACTION_DOWN, left, game.screenHeight / 4);
        assertFalse(game.player.movingUp || game.player.movingDown);
    }
}
