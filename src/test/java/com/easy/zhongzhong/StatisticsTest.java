/*
 * Opens the statistics screen as a stored area-manager user (u4), going from the map's statistics
 * entry through the first row of the area list. It checks the history total, the number of record
 * rows, and the total shown again in the dialog that the history header opens.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.setting.mambermanager.StatisticsActivity;
import com.easy.zhongzhong.ui.app.setting.mambermanager.StatisticsSpotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An area manager's income figures and records per area. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest extends ServerTest {

    @Test
    public void areaIncomeShowsTheTotalAndTheRecords() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000004", "u4"));
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.mdv_my_statistics).performClick();
        StatisticsSpotActivity spots = AppHost.open(main, StatisticsSpotActivity.class);
        LeaseTest.row(spots, R.id.rlv_content, 0).performClick();
        StatisticsActivity statistics = AppHost.open(spots, StatisticsActivity.class);
        // The readings below come only after this 600 ms wait, not straight after the screen
        // opens.
        LeaseTest.later(600);

        // the seeded ride charges of area a1: 6.0 and 4.0
        assertEquals("10.0", ((TextView) statistics.findViewById(R.id.tv_history_money)).getText().toString());
        // The two rows are the two seeded charges (6.0 and 4.0) whose sum is the 10.0 total. The
        // dialog below must show that same figure.
        assertEquals(2, LeaseTest.rows(statistics, R.id.rvl_content));
        statistics.findViewById(R.id.ll_history).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("10.0", dialog.getContentView().getText().toString());
    }
}
