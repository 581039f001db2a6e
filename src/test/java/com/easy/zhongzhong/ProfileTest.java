/*
 * Robolectric tests of the profile screen for u1, opened from the drawer. The screen shows the
 * server's nickname and a masked phone. An avatar picked through an activity result is uploaded.
 * Nickname and sex edits are made through MaterialDialogs, and all three reach the server and the
 * stored user when the back button is pressed. editNick types into the nickname dialog without
 * confirming, so each test decides whether to press positive or only check whether it is enabled.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.setting.normal.MyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.State;

/** The profile from the drawer, refreshed from the server; avatar, nickname and sex saved on back. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ServerTest {

    private MyInfoActivity openProfile() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000001", "u1"));
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.mdv_my_idcard).performClick();
        return AppHost.open(main, MyInfoActivity.class);
    }

    private static MaterialDialog editNick(MyInfoActivity info, String nick) {
        info.findViewById(R.id.ll_my_nick).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(nick);
        return dialog;
    }

    @Test
    public void editedProfileIsSavedOnBack() throws Exception {
        MyInfoActivity info = openProfile();
        assertEquals("小周", ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());
        // The phone keeps its first three and last four digits, with four asterisks in between.
        assertEquals("138****0001", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());

        info.findViewById(R.id.ll_my_head).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        File photo = new File(info.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 8x8 PNG is written to the cache directory, so the avatar upload has a file to
            // send.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The picker's answer is a string list under "path", and only its first entry is given
        // here.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
        AppHost.pump(20);

        editNick(info, "骑手阿周").getActionButton(DialogAction.POSITIVE).performClick();
        info.findViewById(R.id.ll_my_sex).performClick();
        MaterialDialog sex = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Index 1 of the sex list is "女", which the server stores as sex 1.
        sex.setSelectedIndex(1);
        sex.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("女", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());

        // Nothing is sent until back is pressed. Then the server user has the new nickname, sex
        // and an avatar under "/res/upload/", and the screen finishes.
        info.findViewById(R.id.img_back_btn).performClick();
        AppHost.pump(20);
        State.User user = server.state().users.get("13800000001");
        assertEquals("骑手阿周", user.nickName);
        assertEquals(1, user.sex);
        assertTrue(user.headImage.startsWith("/res/upload/"));
        assertEquals("骑手阿周", GlobalVar.getUserInfo().getNickName());
        assertTrue(info.isFinishing());
    }

    @Test
    public void avatarThatCannotBeSentEndsTheUpload() throws Exception {
        MyInfoActivity info = openProfile();
        info.findViewById(R.id.ll_my_head).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        // The file is never created, so the upload fails, its progress dialog closes and a
        // network-error toast shows.
        paths.add(new File(info.getCacheDir(), "gone.png").getPath());
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
        AppHost.pump(20);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nicknameOutsideOneToEightCharactersCannotBeConfirmed() throws Exception {
        MyInfoActivity info = openProfile();
        // Nine characters and an empty string both disable confirm, while eight enable it. Because
        // nothing is confirmed, the shown nickname is unchanged.
        assertFalse(editNick(info, "一二三四五六七八九").getActionButton(DialogAction.POSITIVE).isEnabled());
        assertFalse(editNick(info, "").getActionButton(DialogAction.POSITIVE).isEnabled());
        assertTrue(editNick(info, "一二三四五六七八").getActionButton(DialogAction.POSITIVE).isEnabled());
        assertEquals("小周", ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());
    }
}
