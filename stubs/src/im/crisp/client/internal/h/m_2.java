// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): loaded website settings; h.i is the chat theme colour.
package im.crisp.client.internal.h;

import im.crisp.client.internal.v.o_2;

public final class m_2 {
    public final Appearance h = new Appearance();

    public static final class Appearance {
        public o_2.a_2 i = o_2.a_2.DEFAULT;
    }
}
