/*
 * Opens the navigation drawer from the start edge for a logged-in user. Anyone else is sent to the
 * login screen instead, using the controller's drawer and activity.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.view.View;

import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.login.LoginActivity;

class DrawerClickListener implements View.OnClickListener{
    final BaseMainMapUIController controller;

    DrawerClickListener(BaseMainMapUIController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (GlobalVar.getUserInfo().isLogin()) {
            controller.drawer.openDrawer(GravityCompat.START);
        } else {
            controller.startActivity(new Intent(controller.getActivity(), LoginActivity.class));
        }
    }
}
