package app.game;

import com.strawberry.fruit.madness.RunFruits;

import io.reactivex.observers.DisposableObserver;

public class GameLaunchCallback extends DisposableObserver {

    public final RunFruits game;

    @Override
    public void onNext(Object o) {
        String data = (String) o;

        BackgroundLayer backgroundLayer = new BackgroundLayer();
        backgroundLayer.openScreen(data, game);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

    public GameLaunchCallback(RunFruits game) {
        this.game = game;
    }
}
