/*
 * Robolectric tests of the messages screen opened from the drawer. load idles past the screen's
 * 500 ms first load and pumps the answer. layout measures and lays the list out at a fixed size,
 * so that rows and the load-more footer exist as child views. The tests check that messages come
 * ten a page, newest first by createdAt, and that the error view shown after a failed load
 * retries.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.bean.MessageBean;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.setting.normal.MyMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.State;

/** The user's messages from the drawer, newest first, ten a page; the error view retries. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends ServerTest {

    private MyMsgActivity openMessages(String mobile, String appUserId) throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser(mobile, appUserId));
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.mdv_my_message).performClick();
        return AppHost.open(main, MyMsgActivity.class);
    }

    /** Lets the first load (500 ms after the screen opens) and its answer run, and lays the list out. */
    private static RecyclerView load(MyMsgActivity messages) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppHost.pump(20);
        return layout(messages);
    }

    private static RecyclerView layout(MyMsgActivity messages) {
        RecyclerView rows = messages.findViewById(R.id.lv_content);
        // Without an explicit measure and layout nothing under Robolectric lays the list out, so
        // there would be no children to read and no footer to trigger loading more.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<MessageBean, ?> adapter(MyMsgActivity messages) {
        return (BaseQuickAdapter<MessageBean, ?>) ((RecyclerView) messages.findViewById(R.id.lv_content)).getAdapter();
    }

    @Test
    public void messagesArePagedByTimestampNewestFirst() throws Exception {
        // Ten messages for u2 are added, each one second older than the last, so t0 is the newest
        // and fills the first page of ten exactly.
        for (int i = 0; i < 10; i++) {
            State.Message m = new State.Message();
            m.messageId = "t" + i;
            m.appUserId = "u2";
            m.title = "通知" + i;
            m.createdAt = System.currentTimeMillis() - i * 1000L;
            server.state().messages.add(m);
        }
        MyMsgActivity messages = openMessages("13800000002", "u2");
        RecyclerView rows = load(messages);
        assertEquals(10, adapter(messages).getData().size());
        assertEquals("通知0", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // The load-more footer laid out at the list's end asks for the page after the last createdAt.
        AppHost.pump(20);
        layout(messages);
        // The second page adds two more, twelve in all, ending with the user's "欢迎使用" message that
        // the server already held.
        assertEquals(12, adapter(messages).getData().size());
        assertEquals("欢迎使用", adapter(messages).getData().get(11).getTitle());
    }

    @Test
    public void failedLoadShowsTheErrorViewWhichRetries() throws Exception {
        MyMsgActivity messages = openMessages("13800000001", "u1");
        // The server is stopped before the delayed first load, so the request fails and the list
        // stays empty.
        server.stop();
        RecyclerView rows = load(messages);
        assertEquals(0, adapter(messages).getData().size());
        // A new server is assigned to the shared field, so the retry and the inherited teardown
        // both use the running one.
        server = AppHost.startServer();
        // The only row is the error view.
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        AppHost.pump(20);
        assertEquals("充值后即可扫码骑行", adapter(messages).getData().get(0).getContent());
    }
}
