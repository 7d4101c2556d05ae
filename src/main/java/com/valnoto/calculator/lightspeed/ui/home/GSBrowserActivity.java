/*
 * Launches the installed app whose package name is given below, if the package manager has a
 * launch intent for it, then finishes whether or not anything launched.
 */
package com.valnoto.calculator.lightspeed.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class GSBrowserActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent nextIntent = this.getPackageManager().getLaunchIntentForPackage("com.heytap.browser");
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
        finish();
    }
}
