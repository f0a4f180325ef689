/*
 * Exposes MyIdsViewModelClassName's string statically and as a Provider; get() delegates to the
 * static method, which rejects null through Dagger's Preconditions.
 */
package app.credentials2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyIdsViewModelLookup implements Provider<String> {
  public static String getViewModelLookupName() {
    return Preconditions.checkNotNullFromProvides(MyIdsViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelLookupName();
  }
}
