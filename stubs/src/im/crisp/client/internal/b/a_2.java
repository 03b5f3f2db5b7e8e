// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): the chat manager; i() is null before Crisp.configure, q() the loaded settings (none here).
package im.crisp.client.internal.b;

import im.crisp.client.internal.h.m_2;

public final class a_2 {
    private static a_2 instance;
    private m_2 settings;

    public static synchronized void configure() {
        if (instance == null) {
            instance = new a_2();
        }
    }

    public static a_2 i() {
        return instance;
    }

    public m_2 q() {
        return settings;
    }
}
