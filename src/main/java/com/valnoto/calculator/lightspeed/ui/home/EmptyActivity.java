/*
 * Opens the system Settings screen and finishes immediately, so this activity does not stay on the
 * back stack.
 */
package com.valnoto.calculator.lightspeed.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

public final class EmptyActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent nextIntent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(nextIntent);
        finish();
    }
}
