package app.game;

import io.reactivex.observers.DisposableObserver;

public class WebLaunchCallback extends DisposableObserver {

    public final LoginCallback launcher;

    @Override
    public void onNext(Object o) {
        String prefs = (String) o;

        BackgroundLayer backgroundLayer = new BackgroundLayer();
        backgroundLayer.openScreen(prefs, launcher.game);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

    public WebLaunchCallback(LoginCallback fb) {
        launcher = fb;
    }
}
