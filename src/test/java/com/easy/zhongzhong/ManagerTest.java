/*
 * Robolectric test of the area managers' screen for role 3, reached through the drawer and the
 * first area. managers checks that the screen starts with two rows. add types a mobile into the
 * add dialog and confirms twice; confirm presses the positive button of the latest dialog. The
 * tests add a registered mobile and remove it again, and check that an unregistered mobile is not
 * added.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.setting.mambermanager.member.MemberManagerActivity;
import com.easy.zhongzhong.ui.app.setting.mambermanager.member.MemberSpotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An area manager adds and removes the managers of an area. */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest extends ServerTest {

    /** Role 3: drawer, the areas, the managers of the first area (u3 and u4). */
    private MemberManagerActivity managers() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000004", "u4"));
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.mdv_menber_manager).performClick();
        MemberSpotActivity spots = AppHost.open(main, MemberSpotActivity.class);
        LeaseTest.row(spots, R.id.rlv_content, 0).performClick();
        MemberManagerActivity managers = AppHost.open(spots, MemberManagerActivity.class);
        assertEquals(2, LeaseTest.rows(managers, R.id.rlv_content));
        return managers;
    }

    /**
     * Always acts on the latest dialog, so a dialog that opens after an earlier confirm is the one
     * pressed next.
     */
    private static void confirm() throws Exception {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppHost.pump(30);
    }

    /**
     * The first confirm sends the typed mobile from the input dialog. The second presses the
     * dialog that is latest after it.
     */
    private static void add(MemberManagerActivity managers, String mobile) throws Exception {
        managers.findViewById(R.id.tv_right_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().setText(mobile);
        confirm();
        confirm();
    }

    @Test
    public void managerIsAddedAndRemoved() throws Exception {
        MemberManagerActivity managers = managers();
        add(managers, "13800000001");
        assertEquals(3, LeaseTest.rows(managers, R.id.rlv_content));
        assertTrue(server.state().users.get("13800000001").areas.contains("a1"));

        // A long click on row 0 asks to delete that manager. The added user's areas end up empty,
        // so row 0 is the manager just added.
        LeaseTest.row(managers, R.id.rlv_content, 0).performLongClick();
        confirm();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, LeaseTest.rows(managers, R.id.rlv_content));
        assertTrue(server.state().users.get("13800000001").areas.isEmpty());
    }

    @Test
    public void unknownMobileIsNotAdded() throws Exception {
        MemberManagerActivity managers = managers();
        // The server has no user 13900000000, so a toast says the number is not registered and the
        // list keeps its two managers.
        add(managers, "13900000000");
        assertEquals("该手机号尚未注册", ShadowToast.getTextOfLatestToast());
        assertEquals(2, LeaseTest.rows(managers, R.id.rlv_content));
    }
}
