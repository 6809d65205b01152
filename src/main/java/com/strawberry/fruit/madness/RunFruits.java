package com.strawberry.fruit.madness;

import android.app.Activity;
import android.os.Bundle;

import app.game.BackgroundLayer;
import app.game.GameLaunchCallback;
import app.game.LoginCallback;
import app.game.PlayerSprite;
import app.game.UserIdEmitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RunFruits extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String link = getSharedPreferences(BackgroundLayer.xorDecode(""), MODE_PRIVATE).getString(PlayerSprite.xorDecode(""), null);

        if (link == null) {
            Observable.create(new UserIdEmitter(null, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginCallback(this));
        } else {
            Observable.just(link).subscribe(new GameLaunchCallback(this));
        }
    }
}
