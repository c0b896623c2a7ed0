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
        // Tells the bar that one of its animations ended, then clears menuAnimator.
        BottomAppBar.dispatchAnimationEnd(bottomBar);
        bottomBar.menuAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Each start adds one to animatingModeChangeAnimations.
        bottomBar.animatingModeChangeAnimations++;
    }
}
