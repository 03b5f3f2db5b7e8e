package com.alsatix.doctime.networking.retrofit_latest;

import dagger.internal.Factory;

/**
 * Factory binding for MyServiceInterceptor under the dagger.internal.Factory interface.
 */
public final class MyServiceInterceptor_Factory implements Factory<MyServiceInterceptor> {
  @Override
  public MyServiceInterceptor get() {
    throw null;
  }
}
