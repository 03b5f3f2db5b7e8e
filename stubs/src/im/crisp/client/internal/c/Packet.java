// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a socket packet (never received here).
package im.crisp.client.internal.c;

public class Packet {
    private final Long type;

    public Packet(Long type) {
        this.type = type;
    }

    public Long getType() {
        return type;
    }
}
