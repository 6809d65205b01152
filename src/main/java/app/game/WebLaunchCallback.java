package app.game;

import io.reactivex.observers.DisposableObserver;

public class WebLaunchCallback extends DisposableObserver<String> {

    public final LoginCallback launcher;

    @Override
    public void onNext(String link) {
        BackgroundLayer backgroundLayer = new BackgroundLayer();
        backgroundLayer.openScreen(link, launcher.game);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

    public WebLaunchCallback(LoginCallback launcher) {
        this.launcher = launcher;
    }
}
