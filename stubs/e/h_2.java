package e;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the app's base activity, which is not part of this source: it is AppCompat's
 * activity and adds nothing to it.
 */
public class h_2 extends AppCompatActivity {
}
