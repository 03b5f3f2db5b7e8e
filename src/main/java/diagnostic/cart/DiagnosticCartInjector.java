/*
 * Hilt entry point in the fragment component for injecting the cart fragment's dependencies.
 */
package diagnostic.cart;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface DiagnosticCartInjector {

    void injectDiagnosticCartFragment(DiagnosticCartFragment fragment);
}
