// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a socket request (never sent here).
package im.crisp.client.internal.i;

public class Request {
    public enum Type {
        ;

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
