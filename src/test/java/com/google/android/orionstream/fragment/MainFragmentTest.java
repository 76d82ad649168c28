/*
 * Puts a MainFragment on the host's stack before each test and checks its tabs and its back key.
 * The pager test reads the three pages of the TabPagerAdapter and selects bottom-bar items by id,
 * watching the pager follow. pressBack sends a back key-down to the activity and returns the
 * dialog Robolectric last saw shown. The exit test closes one dialog with cancel, then installs a
 * SecurityManager so the exit button's call to System.exit surfaces as an exception, and puts the
 * old manager back afterwards.
 */
package com.google.android.orionstream.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.KeyEvent;

import androidx.viewpager.widget.PagerAdapter;

import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.fragment.stream.HomeFragment;
import com.google.android.orionstream.fragment.stream.HomeSectionsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.List;

import adapter.TabPagerAdapter;
import dialog.ExitDialog;
import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.TestApp;

/** The main screen's three tabs; its back key opens the exit dialog (FragmentTask case 5). */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = BundledConfig.class, instrumentedPackages = "checks")
public class MainFragmentTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity activity;
    private MainFragment main;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        activity = TestApp.host();
        main = new MainFragment();
        activity.push(main);
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void thePagerHoldsHomeBrowseAndMineAndTheBottomBarSwitchesThem() {
        TabPagerAdapter adapter = (TabPagerAdapter) main.binding.contentHolderViewPager.getAdapter();
        assertEquals(3, adapter.getCount());
        assertEquals(List.of(HomeSectionsFragment.class, HomeFragment.class, MineFragment.class),
                List.of(adapter.getItem(0).getClass(), adapter.getItem(1).getClass(), adapter.getItem(2).getClass()));
        main.binding.bnve.setSelectedItemId(R.id.tab_more);
        // tab_more selects page 2, and tab_feature selects page 1.
        assertEquals(2, main.binding.contentHolderViewPager.getCurrentItem());
        main.binding.bnve.setSelectedItemId(R.id.tab_feature);
        assertEquals(1, main.binding.contentHolderViewPager.getCurrentItem());
    }

    private ExitDialog pressBack() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
        // getLatestDialog gives the most recently shown dialog; the cast holds only if the exit
        // dialog was the last one shown.
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    @SuppressWarnings("removal")
    public void backOnMainOpensTheExitDialogWhoseButtonsCloseItOrEndTheApp() {
        ExitDialog dialog = pressBack();
        dialog.findViewById(R.id.app_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog, and main stays on the stack.
        assertTrue(activity.navStack.contains(main));

        ExitDialog again = pressBack();
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() { // the exit button ends the process: stop it there
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            // Every other permission check passes, so only exit is stopped and the old manager can
            // be set back in finally.
            @Override public void checkPermission(Permission perm) { }
        });
        try {
            SecurityException exit = assertThrows(SecurityException.class, () -> again.findViewById(R.id.app_exit).performClick());
            // The message shows that the exit button ends the process with status -1.
            assertEquals("exit -1", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Because exit threw, these checks hold only if the dialog was dismissed and the activity
        // finished before the exit call.
        assertFalse(again.isShowing());
        assertTrue(activity.isFinishing());
    }
}
