/*
 * Hosts a stack of fragments in one container. pushFragment adds the new fragment and hides the
 * current top. Back pops the top when more than one remains and its canPop is true, then shows the
 * one below. Otherwise a second back press within 2000 ms exits the app. fragmentStack is made
 * before super.onCreate runs.
 */
package com.google.lib_common.base;

import appexit.AppExit;
import appexit.ExitFlags;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.orionstream.fragment.MyBaseFragment;
import com.google.lib_common.R;

import java.util.Stack;

public abstract class MultiFragActivity extends BaseViewModelActivity implements FragmentListener {

    public abstract int getContainerId();

    /**
     * Starting at 0 means the first back press always shows the toast, since the current time
     * minus 0 exceeds 2000.
     */
    public long lastBackPressTime = 0;
    public Stack fragmentStack;

    public final void hideKeyboard(){
        // Only hide the keyboard while an EditText has focus
        View view = this.getCurrentFocus();
        if (view != null && view instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * A fragment already on the stack is ignored. Enter and exit animations apply only when both
     * are not -1, with no pop animations.
     */
    public final void pushFragment(MyBaseFragment destFragment) {
        hideKeyboard();
        if (fragmentStack.contains(destFragment)) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(destFragment.enterAnim != -1 && destFragment.exitAnim != -1){
            int enterAnim = destFragment.enterAnim;
            int exitAmin = destFragment.exitAnim;
            transaction.setCustomAnimations(enterAnim, exitAmin, 0, 0);
        }
        transaction.add(getContainerId(), destFragment);
        // The old top gets onPause called directly and is hidden, not removed, so it keeps its
        // state.
        if (!fragmentStack.isEmpty()) {
            // 容器不为空
            Fragment fragment = (Fragment) fragmentStack.lastElement();
            fragment.onPause();
            transaction.hide(fragment);
        }
        fragmentStack.push(destFragment);
        transaction.commit();
    }
    /**
     * Returns true only when a fragment was popped. The bottom fragment is never popped, and the
     * top must be a BaseMultiFragment.
     */
    private boolean tryPopFragment() {
        hideKeyboard();
        boolean niff = false;
        if (fragmentStack.size() > 1) {
            if (((BaseMultiFragment) fragmentStack.lastElement()).canPop) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                BaseMultiFragment fragment = (BaseMultiFragment) fragmentStack.lastElement();
                fragment.onPause();
                if(fragment.popExitAnim != -1){
                    transaction.setCustomAnimations(0, fragment.popExitAnim, 0, 0);
                }
                transaction.remove((Fragment) fragmentStack.pop());
                niff = true;

                BaseMultiFragment lastFragment = (BaseMultiFragment) fragmentStack.lastElement();
                lastFragment.onResume();
                // setCustomAnimations applies to operations added after it, so popExitAnim affects
                // the remove and popEnterAnim the show.
                if(fragment.popEnterAnim !=-1){
                    transaction.setCustomAnimations(fragment.popEnterAnim, 0, 0, 0);
                }
                transaction.show(lastFragment);
                transaction.commit();
            }
        }
        return niff;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        fragmentStack = new Stack<MyBaseFragment>();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onBackPressed() {
        if(!tryPopFragment()){
            // Example: a press at 10000 ms shows the toast and records the time. A press at 11500
            // (1500 ms later) exits; one at 12500 (2500 ms later) shows the toast again.
            if(System.currentTimeMillis() - lastBackPressTime > 2000){
                Toast.makeText(this, R.string.str_app_exit_toast, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }else {
                finish();
                int exitCode = ExitFlags.code;
                AppExit.exit(this);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
