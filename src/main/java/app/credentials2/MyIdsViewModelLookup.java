package app.credentials2;

public final class MyIdsViewModelLookup implements l5.a_2 {
  /**
   * Derived from MyIdsViewModelClassName, so editing that literal changes this result too.
   */
  public static String getViewModelLookupName() {
    return v4.d_2.d(MyIdsViewModelClassName.getViewModelClassName());
  }
}
