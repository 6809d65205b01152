package app.game;

import com.strawberry.fruit.madness.RunFruits;

public class LoginCallback extends d.a.a.f.a_2 {

    public final RunFruits game;

    @Override
    public void b(Object o) {

        String link = (String) o;

        FallingFruit FallingFruit = new FallingFruit();

        FallingFruit.requestLink(
                game,
                "",
                link.split(PlayerSprite.xorDecode(""))[0],
                link.split(PlayerSprite.xorDecode(""))[1]
        ).d(d.a.a.g.a_2.a).a(d.a.a.a.a.b_2.a()).b(
                new WebLaunchCallback(this)
        );
    }

    @Override
    public void d(Throwable throwable) {

    }

    public LoginCallback(RunFruits game) {
        this.game = game;
    }
}
