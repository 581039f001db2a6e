/*
 * Keeps a fixed list of fragments in one container and shows one at a time by hiding the others
 * rather than replacing them, so all stay added to the FragmentManager. Construction adds every
 * fragment hidden, each in its own transaction, then shows index 0.
 */
package com.easy.zhongzhong;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentSwitcher {
    private int currentTab;
    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;
    private int containerId;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }

    private void initFragments() {
        for (Fragment fragment : fragments) {
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment).commit();
        }
        setFragments(0);
    }

    public void setFragments(int position) {
        // Each fragment gets its own committed transaction; a position outside the list hides
        // every fragment, and getCurrentFragment then throws.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction fm =fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == position)
                fm.show(fragment);
            else
                fm.hide(fragment);
            fm.commit();
        }
        currentTab = position;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }
}
