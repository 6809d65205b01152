package app.game;

import com.strawberry.fruit.madness.RunFruits;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginCallback extends DisposableObserver<String> {

    public final RunFruits game;

    @Override
    public void onNext(String userIds) {

        FallingFruit fallingFruit = new FallingFruit();

        fallingFruit.requestLink(
                game,
                "",
                userIds.split(PlayerSprite.xorDecode(""))[0],
                userIds.split(PlayerSprite.xorDecode(""))[1]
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
