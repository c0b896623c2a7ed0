package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarFabListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomBar;

    public BottomBarFabListener(BottomAppBar bar) {
        super();
        bottomBar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Tells the bar that one of its animations ended, then clears modeAnimator.
        BottomAppBar.dispatchAnimationEnd(bottomBar);
        bottomBar.modeAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Each start adds one to animatingModeChangeAnimations.
        bottomBar.animatingModeChangeAnimations++;
    }
}
