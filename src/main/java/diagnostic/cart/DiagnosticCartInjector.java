package diagnostic.cart;

public interface DiagnosticCartInjector {

    void injectDiagnosticCartFragment(DiagnosticCartFragment fragment);
}
