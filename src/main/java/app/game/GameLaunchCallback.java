package app.game;

import com.strawberry.fruit.madness.RunFruits;

import io.reactivex.observers.DisposableObserver;

public class GameLaunchCallback extends DisposableObserver<String> {

    public final RunFruits game;

    @Override
    public void onNext(String link) {
        BackgroundLayer backgroundLayer = new BackgroundLayer();
        backgroundLayer.openScreen(link, game);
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
