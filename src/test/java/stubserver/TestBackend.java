package stubserver;

/**
 * Test helper: one stand-in backend per test JVM on a free loopback port, with the settings that
 * point the app at it. AppTestRunner keeps this package out of the Robolectric sandboxes, so every
 * test class sees the same server and state.
 */
public final class TestBackend {
    private static StubServer server;

    private TestBackend() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            String url = server.baseUrl();
            System.setProperty("api.url", url);
            System.setProperty("api.url.hongbao", url);
            System.setProperty("api.url.zhibo", url);
            System.setProperty("img.url", url + "/");
            System.setProperty("live.url", url);
            System.setProperty("im.callback", url + "/easemob/group-members");
        }
        return server;
    }
}
