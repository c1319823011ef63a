package com.prilano;

import android.app.Application;

import com.prilano.utils.Utils;

/** The app's start: opens the SharedPreferences for Utils and applies the display setting. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.preferences = getSharedPreferences("app", MODE_PRIVATE);
        Utils.applyNightMode();
    }
}
