package app.game;

public class WebLaunchCallback extends d.a.a.f.a_2 {

    public final LoginCallback launcher;

    @Override
    public void b(Object o) {
        String prefs = (String) o;

        BackgroundLayer backgroundLayer = new BackgroundLayer();
        backgroundLayer.openScreen(prefs, launcher.game);
    }

    @Override
    public void d(Throwable throwable) {

    }

    public WebLaunchCallback(LoginCallback fb) {
        launcher = fb;
    }
}
