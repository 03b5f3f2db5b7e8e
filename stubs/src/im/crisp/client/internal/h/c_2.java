// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a chat data holder; a_2 is one of its entries.
package im.crisp.client.internal.h;

public final class c_2 {
    public static final class a_2 {
    }
}
