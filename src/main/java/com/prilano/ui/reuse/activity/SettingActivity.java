/*
 * One switch that stores the night setting and applies it at once.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.ilovelibrary.v3.patch1.sikhiu.R;
import com.prilano.utils.Utils;

public class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwitchCompat switchNightMode = new SwitchCompat(this);
        switchNightMode.setText(R.string.night_mode);
        // Starts from the stored value, which is off when none is saved.
        switchNightMode.setChecked(Utils.preferences.getBoolean("night", false));
        switchNightMode.setOnCheckedChangeListener((button, night) -> {
            // apply() updates the in-memory preferences at once, so applyNightMode already reads
            // the new value.
            Utils.preferences.edit().putBoolean("night", night).apply();
            Utils.applyNightMode();
        });
        setContentView(switchNightMode);
    }
}
