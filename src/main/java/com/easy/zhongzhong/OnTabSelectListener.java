/*
 * Two callbacks, each given a tab position: select and reselect.
 */
package com.easy.zhongzhong;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
