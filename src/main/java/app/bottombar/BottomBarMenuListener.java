package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarMenuListener extends AnimatorListenerAdapter {
    public final boolean animate;
    public final BottomAppBar bottomBar;
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int layoutMode;

    public BottomBarMenuListener(BottomAppBar bar, ActionMenuView view, int layout, boolean animateVal) {
        super();
        bottomBar = bar;
        menuView = view;
        layoutMode = layout;
        animate = animateVal;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the flag keeps a cancelled run from
        // applying the translation.
        if (!cancelled) {
            BottomAppBar bar = bottomBar;
            int oldMode = bar.c0_3;
            // When c0_3 is set, it is reset to 0, the menu is cleared and n runs. The translation
            // is then posted so it runs after that change; otherwise it applies at once.
            boolean callPost = oldMode != 0;
            if (callPost) {
                bar.c0_3 = 0;
                bar.getMenu().clear();
                bar.n(oldMode);
            }
            MenuTranslateTask task = new MenuTranslateTask(bottomBar, menuView, layoutMode, animate);
            if (callPost) {
                menuView.post(task);
            } else {
                task.run();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }
}
