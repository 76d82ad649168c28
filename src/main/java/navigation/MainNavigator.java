/*
 * The stack and the FragmentManager are kept in step by hand: each method changes navStack, then
 * commits a transaction that adds, hides, shows or removes the matching fragments. Commits allow
 * state loss, so navigation after onSaveInstanceState goes through instead of throwing.
 * keyEventFragments loses a screen whenever that screen leaves the stack through remove or
 * replaceWith.
 */
package navigation;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.orionstream.R;
import com.google.android.orionstream.databinding.ActivityMainBinding;
import com.google.lib_common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import support.RequestManagerImpl;

/**
 * Base of the single activity: a stack of screens in the layout's main_host_fragment container. A push hides
 * the screen below; a pop removes the top screen and shows the one below it again. The back key pops while
 * more than one screen is on the stack.
 */
public abstract class MainNavigator extends BaseActivity {
    /**
     * The top entry is the visible screen; every entry below it was hidden when a screen was
     * pushed over it.
     */
    public final Stack<Fragment> navStack = new Stack<>();
    /** Screens that asked for the key events (see BaseFragment.setInterceptKeyEvents). */
    public final List<Fragment> keyEventFragments = new ArrayList<>();
    public ActivityMainBinding binding;
    private RequestManagerImpl requestManager;

    /**
     * The callback is enabled from the start, so it gets every back press while the activity is at
     * least started.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // With one screen or none left, the callback disables itself and replays the press, so
            // the dispatcher goes on to the next callback or the activity's default, which is to
            // finish. It then re-enables for the next press; without the toggle, the replay would
            // come straight back here.
            if (!popBack()) {
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before pushing, because the container
        // main_host_fragment is in this layout.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /** The activity's image-request manager, made on first use. */
    public RequestManagerImpl getRequestManager() {
        // The manager is created lazily, and the same instance is returned afterwards; calling
        // setup on it is left to the caller.
        if (requestManager == null) {
            requestManager = new RequestManagerImpl(this);
        }
        return requestManager;
    }

    /** Lets go of the screens as the activity ends. */
    public void releaseResources() {
        // Only the two lists are cleared; no transaction runs, so the fragments themselves stay
        // with the FragmentManager.
        navStack.clear();
        keyEventFragments.clear();
    }

    /** Shows the fragment on top of the stack; the current top is hidden. */
    public void push(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // Returning before navStack changes keeps the stack and the fragments in step when no
        // transaction can run.
        if (manager.isDestroyed()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        if (!navStack.isEmpty()) {
            // The old top is hidden rather than removed, so it keeps its view and state for a
            // later pop to show again.
            transaction.hide(navStack.peek());
        }
        transaction.add(R.id.main_host_fragment, fragment);
        // The push happens before the commit, and commits run later on the main thread, so
        // navStack is ahead of the FragmentManager until the transaction executes.
        navStack.push(fragment);
        transaction.commitAllowingStateLoss();
    }

    public void openFragment(Fragment fragment) {
        push(fragment);
    }

    /** Removes the fragment from the stack; if it was the top, the screen below is shown again. */
    public void remove(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // A fragment that is not on the stack is ignored, so a second remove of the same fragment
        // does nothing.
        if (manager.isDestroyed() || !navStack.contains(fragment)) return;
        // peek cannot throw here, since contains proved the stack is not empty; the comparison is
        // by identity.
        boolean wasTop = navStack.peek() == fragment;
        navStack.remove(fragment);
        keyEventFragments.remove(fragment);
        FragmentTransaction transaction = manager.beginTransaction().remove(fragment);
        // Removing a hidden middle screen leaves the visible top alone. With stack A, B, C,
        // remove(B) only removes B, while remove(C) removes C and shows B.
        if (wasTop && !navStack.isEmpty()) {
            transaction.show(navStack.peek());
        }
        transaction.commitAllowingStateLoss();
    }

    /** Puts the next screen in place of the current one, which leaves the stack. */
    public void replaceWith(Fragment current, Fragment next) {
        // current leaves navStack before push, so push hides the screen that was under current.
        // current itself goes away in a second transaction committed after the push's.
        navStack.remove(current);
        keyEventFragments.remove(current);
        push(next);
        getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
    }

    /** Pops the top screen; false when it is the last one. */
    public boolean popBack() {
        // The last screen is never popped, so back never leaves the container empty.
        if (navStack.size() < 2) return false;
        // The popped screen is the top, so remove shows the one beneath it.
        remove(navStack.peek());
        return true;
    }
}
