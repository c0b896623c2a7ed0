package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomBar;

    public BottomBarEndListener(BottomAppBar bar) {
        super();
        bottomBar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs x on the bar and then clears T once the animation finishes.
        BottomAppBar.x(bottomBar);
        bottomBar.T = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Each start adds one to b0.
        bottomBar.b0++;
    }
}
