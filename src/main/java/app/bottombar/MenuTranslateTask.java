package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateTask implements Runnable {
    public final BottomAppBar bottomBar;
    public final boolean animate;
    public final int offset;
    public final ActionMenuView menuView;

    public MenuTranslateTask(BottomAppBar bar, ActionMenuView view, int offsetVal, boolean animateVal) {
        bottomBar = bar;
        menuView = view;
        offset = offsetVal;
        animate = animateVal;
    }

    /**
     * Runnable so it can be posted to the menu view. It sets translationX to the value A returns
     * for this view, offset and animate flag.
     */
    @Override
    public void run() {
        ActionMenuView targetView = menuView;
        targetView.setTranslationX(bottomBar.A(targetView, offset, animate));
    }
}
