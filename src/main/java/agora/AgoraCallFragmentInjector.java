package agora;

/**
 * inject() in BaseHiltCallFragment casts its generated component to this type.
 */
public interface AgoraCallFragmentInjector {
    void injectAgoraVideoCallFragment(AgoraVideoCallFragment fragment);
}
