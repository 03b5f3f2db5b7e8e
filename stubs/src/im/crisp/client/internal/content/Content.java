// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): the body of a chat message.
package im.crisp.client.internal.content;

public abstract class Content {
}
