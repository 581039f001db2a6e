package com.easy.zhongzhong;

import org.junit.After;
import org.junit.Before;

import stubserver.ZzServer;

/** Each test gets a fresh replacement server, on the port that the zhongzhong.server setting names. */
public abstract class ServerTest {

    protected ZzServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
