package app.game;

import com.strawberry.fruit.madness.RunFruits;

public class GameLaunchCallback extends d.a.a.f.a_2 {

    public final RunFruits game;

    @Override
    public void b(Object o) {
        String data = (String) o;

        BackgroundLayer backgroundLayer = new BackgroundLayer();
        backgroundLayer.openScreen(data, game);
    }

    @Override
    public void d(Throwable throwable) {

    }

    public GameLaunchCallback(RunFruits game) {
        this.game = game;
    }
}
