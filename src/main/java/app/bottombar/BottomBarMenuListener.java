package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarMenuListener extends AnimatorListenerAdapter {
    public final boolean fabAttached;
    public final BottomAppBar bottomBar;
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int fabAlignmentMode;

    public BottomBarMenuListener(BottomAppBar bar, ActionMenuView view, int alignmentMode, boolean attached) {
        super();
        bottomBar = bar;
        menuView = view;
        fabAlignmentMode = alignmentMode;
        fabAttached = attached;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the flag keeps a cancelled run from
        // applying the translation.
        if (!cancelled) {
            int pendingMenuRes = bottomBar.pendingMenuResId;
            // When a menu is pending, pendingMenuResId is reset to 0, the menu is cleared and the
            // pending one replaces it. The translation is then posted so it runs after that change;
            // otherwise it applies at once.
            boolean callPost = pendingMenuRes != 0;
            if (callPost) {
                bottomBar.pendingMenuResId = 0;
                bottomBar.getMenu().clear();
                bottomBar.replaceMenu(pendingMenuRes);
            }
            MenuTranslateTask task = new MenuTranslateTask(bottomBar, menuView, fabAlignmentMode, fabAttached);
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
