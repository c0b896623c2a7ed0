/*
 * Robolectric unit tests for several app classes. Each test builds the object directly, often
 * resetting a static singleton first, then drives it and checks the state it leaves. The
 * bottom-bar tests use a BottomAppBar subclass that records menu inflation. They also use an
 * ActionMenuView attached to a real activity window, so work it posts runs when the looper idles.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.bottombar.BottomBarEndListener;
import app.bottombar.BottomBarFabListener;
import app.bottombar.BottomBarMenuListener;
import app.collection.IndexedMap;
import app.collection.KeyValueMap;
import app.config.AppConfig;
import app.converter.DefaultConverter;
import app.graph.DependencyGraph;
import app.pool.PoolEntry;
import app.registry.ResourceRegistry;
import app.signin.SignInStore;

/** The app classes: the sign-in store, the dependency graph, the registry and the bottom-bar listeners. */
@RunWith(RobolectricTestRunner.class)
public class AppClassesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signInStoreLoadsTheStoredAccountOrNull() {
        // Clears the static instance, so getInstance builds a new store and nothing from an
        // earlier test leaks in.
        SignInStore.instance = null;
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
        SignInStore store = SignInStore.getInstance(context);
        // Empty preferences give null. A default account id without its stored record also gives
        // null, as does a record that is not valid JSON.
        assertNull(store.loadSignInAccount());
        prefs.edit().putString("defaultGoogleSignInAccount", "abc").commit();
        assertNull(store.loadSignInAccount());
        prefs.edit().putString("googleSignInAccount:abc", "{\"id\":\"abc\",\"email\":\"a@b.org\"}").commit();
        assertEquals("a@b.org", store.loadSignInAccount().email);
        prefs.edit().putString("googleSignInAccount:abc", "{not json").commit();
        assertNull(store.loadSignInAccount());
    }

    @Test
    public void graphWalkPutsDependenciesFirstOnceAndThrowsOnALoop() {
        // Mode 2, in which the test expects edgeMap to be an IndexedMap.
        DependencyGraph graph = new DependencyGraph(2);
        IndexedMap edges = (IndexedMap) graph.edgeMap;
        edges.put("app", new ArrayList<>(Arrays.asList("ui", "data")));
        edges.put("ui", new ArrayList<>(Arrays.asList("core")));
        edges.put("data", new ArrayList<>(Arrays.asList("core")));
        graph.addNode("app");
        graph.addNode("core");
        ArrayList<Object> order = new ArrayList<>();
        graph.visitNode("app", order, new HashSet());
        // Each node is expected after its dependencies: core first, then ui and data in their
        // listed order, then app. core appears once, although both ui and data lead to it.
        assertEquals(Arrays.asList("core", "ui", "data", "app"), order);

        // core now leads back to app, closing the loop app, ui, core, app, which the walk is
        // expected to report by throwing.
        edges.put("core", new ArrayList<>(Arrays.asList("app")));
        assertThrows(RuntimeException.class, () -> graph.visitNode("app", new ArrayList(), new HashSet()));
    }

    @Test
    public void contextGraphLoadsBackTheSavedList() {
        DependencyGraph.instance = null;
        DependencyGraph graph = DependencyGraph.getInstance(context, new AppConfig());
        assertTrue(graph.loadList().isEmpty());
        graph.saveList(new ArrayList<>(Arrays.asList("a", "b")));
        // The second call passes a null config and still reads the saved list, so it is expected
        // to return the existing instance.
        assertEquals(Arrays.asList("a", "b"), DependencyGraph.getInstance(context, null).loadList());
    }

    @Test
    public void otherGraphModesBuildTheirSlots() {
        assertTrue(new DependencyGraph(3).listStore instanceof KeyValueMap);
        assertEquals(32, ((PoolEntry[]) new DependencyGraph(0).nodeSet).length);
    }

    @Test
    public void registryStartsEmptyWithOneStepDefaultEntry() {
        ResourceRegistry registry = new ResourceRegistry();
        assertTrue(registry.entries.isEmpty());
        assertNull(registry.pendingKey.get());
        // The shared default entry starts at Object and reaches its converter in one step.
        assertSame(Object.class, ResourceRegistry.DEFAULT_ENTRY.dataClass);
        assertEquals(1, ResourceRegistry.DEFAULT_ENTRY.steps.size());
        assertTrue(ResourceRegistry.DEFAULT_ENTRY.steps.get(0).converter instanceof DefaultConverter);
    }

    /** A menu view in a window at x 0, so that what it posts runs. */
    private ActionMenuView attachedMenu() {
        ActionMenuView menuView = new ActionMenuView(context);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(menuView);
        return menuView;
    }

    /**
     * Left padding 50 is the value the translation tests expect, and replaceMenu only records the
     * resource id instead of inflating.
     */
    private static class RecordingBar extends BottomAppBar {
        int inflated;

        RecordingBar(Context context) {
            super(context, null);
            setPadding(50, 0, 0, 0);
        }

        @Override
        public void replaceMenu(int menuRes) {
            inflated = menuRes;
        }
    }

    @Test
    public void menuListenerSwapsAPendingMenuThenPostsTheTranslation() {
        RecordingBar bar = new RecordingBar(context);
        ActionMenuView menuView = attachedMenu();
        bar.getMenu().add("old");
        // A pending resource id is what makes the end listener swap menus.
        bar.pendingMenuResId = 42;
        new BottomBarMenuListener(bar, menuView, 1, true).onAnimationEnd(null);
        assertEquals(0, bar.pendingMenuResId);
        assertEquals(0, bar.getMenu().size());
        assertEquals(42, bar.inflated);
        // Right after the end callback the menu is swapped but not yet moved. The move is posted,
        // so it shows only once the main looper idles, and then it equals the 50 pixel padding.
        assertEquals(0f, menuView.getTranslationX(), 0f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50f, menuView.getTranslationX(), 0f);
    }

    @Test
    public void menuListenerTranslatesAtOnceWithoutAPendingMenuAndNotAfterACancel() {
        RecordingBar bar = new RecordingBar(context);
        ActionMenuView menuView = attachedMenu();
        BottomBarMenuListener cancelled = new BottomBarMenuListener(bar, menuView, 1, true);
        bar.pendingMenuResId = 42;
        // A cancel before the end makes the end a no-op: the pending id stays and no translation
        // is posted.
        cancelled.onAnimationCancel(null);
        cancelled.onAnimationEnd(null);
        assertEquals(42, bar.pendingMenuResId);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, menuView.getTranslationX(), 0f);
        bar.pendingMenuResId = 0;
        new BottomBarMenuListener(bar, menuView, 1, true).onAnimationEnd(null);
        // Without a pending menu nothing is inflated, and the translation is set at once with no
        // looper idle needed.
        assertEquals(0, bar.inflated);
        assertEquals(50f, menuView.getTranslationX(), 0f);
    }

    @Test
    public void endAndFabListenersCountRunningAnimationsAndClearTheirAnimator() {
        BottomAppBar bar = new BottomAppBar(context, null);
        bar.menuAnimator = new ValueAnimator();
        bar.modeAnimator = new ValueAnimator();
        BottomBarEndListener end = new BottomBarEndListener(bar);
        BottomBarFabListener fab = new BottomBarFabListener(bar);
        end.onAnimationStart(null);
        fab.onAnimationStart(null);
        // Each listener's start counts one running mode-change animation.
        assertEquals(2, bar.animatingModeChangeAnimations);
        end.onAnimationEnd(null);
        // Each end clears only its own animator and lowers the count, which is back to 0 after
        // both.
        assertNull(bar.menuAnimator);
        assertNotNull(bar.modeAnimator);
        fab.onAnimationEnd(null);
        assertNull(bar.modeAnimator);
        assertEquals(0, bar.animatingModeChangeAnimations);
    }
}
