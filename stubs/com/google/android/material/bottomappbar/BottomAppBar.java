package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for a material bottom bar, with the members the app's bottom-bar listeners drive: a
 * pending menu, the menu's translation for the button's alignment, and its running animations.
 */
public class BottomAppBar extends Toolbar {
    /** A menu resource waiting to replace the current menu; 0 when none is waiting. */
    public int pendingMenuResId;
    /** How many of the bar's animations are running. */
    public int animatingModeChangeAnimations;
    public Animator menuAnimator;
    public Animator modeAnimator;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void replaceMenu(int menuRes) {
        // This only inflates, so the new items join whatever menu is already there, while the
        // material bar first clears its menu and the pending id.
        inflateMenu(menuRes);
    }

    /**
     * The x translation that puts the menu at the bar's start edge while the button sits at the end
     * (alignment mode 1) and is attached; in any other case the menu stays where it is.
     */
    public int getActionMenuViewTranslationX(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        return fabAlignmentMode == 1 && fabAttached ? getPaddingLeft() - menuView.getLeft() : 0;
    }

    /** Ends one of the bar's animations. */
    public static void dispatchAnimationEnd(BottomAppBar bar) {
        bar.animatingModeChangeAnimations--;
    }
}
