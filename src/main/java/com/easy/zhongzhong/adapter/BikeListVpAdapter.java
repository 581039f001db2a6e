/*
 * Supplies six bike-list pages to a view pager, one per filter code, each titled by the matching
 * entry of itemsTitle. Each fragment is made once per code and kept in a map. Pages leaving the
 * pager are hidden rather than removed, and they are shown again when re-instantiated.
 */
package com.easy.zhongzhong.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.easy.zhongzhong.ui.app.setting.carmanager.carmanager.BikeListFragment;

import java.util.HashMap;
import java.util.Map;

public class BikeListVpAdapter extends FragmentPagerAdapter {
    private final FragmentManager fm;

    /**
     * Filter code passed to each page; index i pairs with itemsTitle[i], so both arrays must stay
     * the same length.
     */
    private int[] items = {10, 11, 12, 13, 14, 15};
    private String[] itemsTitle = {"全部", "正常", "损坏", "维修", "丢失", "骑行中"};
    private Map<String, BikeListFragment> fragmentMap;

    public BikeListVpAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
        fragmentMap = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        String key = "" + items[position];
        BikeListFragment fragment = fragmentMap.get(key);
        // The cache is keyed by the code as a string, so repeated calls for the same position
        // return the same fragment instance.
        if (fragment == null) {
            fragment = BikeListFragment.newInstance(items[position]);
            fragmentMap.put(key, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return itemsTitle[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment the manager already holds; showing it undoes the
        // hide applied in destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
        // Hides the fragment instead of calling the superclass, so the fragment and its view stay
        // in the manager.
        this.fm.beginTransaction().hide((Fragment) object).commit();
    }

}
