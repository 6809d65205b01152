package com.strawberry.fruit.madness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.game.BackgroundLayer;
import app.game.FallingFruit;
import app.game.PlayerSprite;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    // the link server, on the port that the link_server setting names
    private HttpServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private int status = 200;
    private String answer = "";

    @Before
    public void serve() throws IOException {
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.link_server)).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(status, 0);
            exchange.getResponseBody().write(answer.getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(BackgroundLayer.xorDecode(""), Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartWithAnEmptyAnswerOpensTheMenu() throws Exception {
        Activity start = Robolectric.buildActivity(RunFruits.class).setup().get();

        assertEquals(MainActivity.class.getName(), Start.nextScreen(start).getComponent().getClassName());
        assertEquals(1, asked.size());
        assertTrue(start.isFinishing());
        assertNull(preferences().getString(PlayerSprite.xorDecode(""), null));
    }

    @Test
    public void firstStartWithALinkOpensTheWebScreenAndSavesTheLink() throws Exception {
        answer = " http://127.0.0.1/page\n";
        Activity start = Robolectric.buildActivity(RunFruits.class).setup().get();

        assertEquals(FruitWeb.class.getName(), Start.nextScreen(start).getComponent().getClassName());
        assertEquals("http://127.0.0.1/page", preferences().getString(PlayerSprite.xorDecode(""), null));
    }

    @Test
    public void laterStartOpensTheWebScreenWithoutAskingTheServer() throws Exception {
        preferences().edit().putString(PlayerSprite.xorDecode(""), "http://127.0.0.1/saved").commit();
        Activity start = Robolectric.buildActivity(RunFruits.class).setup().get();

        assertEquals(FruitWeb.class.getName(), Start.nextScreen(start).getComponent().getClassName());
        assertTrue(asked.isEmpty());
    }

    @Test
    public void webScreenLoadsTheSavedLink() {
        preferences().edit().putString(PlayerSprite.xorDecode(""), "http://127.0.0.1/saved").commit();
        Activity web = Robolectric.buildActivity(FruitWeb.class).setup().get();

        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/saved", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void playOnTheMenuStartsTheGame() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        menu.findViewById(R.id.play).performClick();

        assertEquals(StartGameRoad.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkRequestSendsBothIdsAndFailsOnAServerError() {
        status = 500;
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        new FallingFruit().requestLink(menu, "", "a b", "c").test()
                .awaitDone(10, TimeUnit.SECONDS)
                .assertError(IOException.class);
        assertEquals(List.of("/?id=a+b&afId=c"), asked);
    }
}
