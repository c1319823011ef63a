/*
 * Gives Utils its preferences store, then applies the saved night mode, before any activity is
 * created.
 */
package com.prilano;

import android.app.Application;

import com.prilano.utils.Utils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.preferences = getSharedPreferences("app", MODE_PRIVATE);
        Utils.applyNightMode();
    }
}
