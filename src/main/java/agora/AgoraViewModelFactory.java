/*
 * Dagger factory that hands out the class name from AgoraViewModelClassName;
 * checkNotNullFromProvides throws if that provider returns null.
 */
package agora;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgoraViewModelFactory implements Factory<String> {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AgoraViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
