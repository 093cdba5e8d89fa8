/*
 * Pins the text font scale to 1 so this activity's text ignores the system font-size setting;
 * attachBaseContext first attaches the new base context, then applies an override configuration
 * built from that context's resources.
 */
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    private void overrideFontScale(Context context) {
        if (context == null) {
            return;
        }
        // Any exception while reading the configuration or applying the override is logged and
        // dropped, so the activity still starts and keeps the system font scale.
        try {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.fontScale = 1;
            applyOverrideConfiguration(configuration);
        } catch (Exception e) {
            Log.e(TAG, "overrideFontScale: PictureSelector failed");
        }
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(newBase);

        overrideFontScale(newBase);
    }
}
