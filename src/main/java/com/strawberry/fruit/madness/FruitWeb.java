package com.strawberry.fruit.madness;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.game.BackgroundLayer;
import app.game.PlayerSprite;

public class FruitWeb extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        webView.loadUrl(getSharedPreferences(BackgroundLayer.xorDecode(""), MODE_PRIVATE).getString(PlayerSprite.xorDecode(""), ""));
    }
}
