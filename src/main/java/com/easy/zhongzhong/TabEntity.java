/*
 * Supplies a tab's title and int icon values for selected and unselected states.
 */
package com.easy.zhongzhong;

public interface TabEntity{
    int getTabSelectedIcon();
    int getTabUnselectedIcon();
    String getTabTitle();
}
