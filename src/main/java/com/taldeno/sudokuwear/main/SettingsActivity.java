/*
 * Inflates the settings layout and fills its version text view, which is the only view this screen
 * sets from code.
 */
package com.taldeno.sudokuwear.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldeno.sudokuwear.BuildConfig;
import com.taldeno.sudokuwear.R;

/**
 * Settings screen: shows the app's name and version.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        TextView versionTextView = findViewById(R.id.versionTextView);
        // The build's version name is passed as the format argument of R.string.version;
        // MainActivityTest builds the expected text with this same call.
        versionTextView.setText(getString(R.string.version, BuildConfig.VERSION_NAME));
    }
}
