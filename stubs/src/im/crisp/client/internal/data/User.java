// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): the author of a message (an operator, or the website itself).
package im.crisp.client.internal.data;

public class User {
    private final String nickname;
    private final String userId;

    public User(String nickname, String userId) {
        this.nickname = nickname;
        this.userId = userId;
    }

    public static User website() {
        return new User(null, null);
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }
}
