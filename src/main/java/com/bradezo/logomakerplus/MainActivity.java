/*
 * Sets up the start screen and asks for storage read and write permissions on each onCreate.
 * Tapping the start button opens the editor activity.
 */
package com.bradezo.logomakerplus;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.karumi.dexter.Dexter;

import app.dorratra.actions.MultiplePermissionsHandler;

/**
 * The start: asks for the storage permissions the editor saves and picks images with, and opens
 * the editor from its one button.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /** The shared interstitial that Create_Class shows when it exists; nothing here loads one. */
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        findViewById(R.id.start).setOnClickListener(this);
        // Dexter checks both permissions together and hands the combined result to
        // MultiplePermissionsHandler; onCreate does not wait for it.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsHandler(this))
                .check();
    }

    @Override
    public void onClick(View v) {
        // There is no finish() call, so this screen stays under the editor and back returns to it.
        startActivity(new Intent(this, Create_Class.class));
    }
}
