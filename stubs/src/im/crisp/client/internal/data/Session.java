// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a chat session and its settings states.
package im.crisp.client.internal.data;

public class Session {
    public static class Settings {
        public enum IdentityStatus { UNDECIDED, PROVIDED_OR_NOT_REQUIRED, EMAIL, PHONE }

        public enum GameStatus { POSSIBLE, ALREADY_PLAYED_OR_DECLINED }
    }
}
