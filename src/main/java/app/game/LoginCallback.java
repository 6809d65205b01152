package app.game;

import com.strawberry.fruit.madness.RunFruits;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginCallback extends DisposableObserver {

    public final RunFruits game;

    @Override
    public void onNext(Object o) {

        String link = (String) o;

        FallingFruit FallingFruit = new FallingFruit();

        FallingFruit.requestLink(
                game,
                "",
                link.split(PlayerSprite.xorDecode(""))[0],
                link.split(PlayerSprite.xorDecode(""))[1]
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new WebLaunchCallback(this)
        );
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

    public LoginCallback(RunFruits game) {
        this.game = game;
    }
}
