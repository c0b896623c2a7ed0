/*
 * Shows one centred line of text as its whole layout, built in code with no layout resource. It
 * has no buttons and no other logic.
 */
package com.bradezo.logomakerplus.Constants;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The screen shown after a save: it tells the user the logo was saved. */
public class LogoSaved_Class extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("Your logo was saved to Pictures/Logos.");
        setContentView(message);
    }
}
