package providers;

import app.di2.AppModule;
import me.id.webverifylib.WebVerify;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class WebVerifierFactory {
  public static WebVerify provide() {
    return AppModule.INSTANCE.provideWebVerify();
  }

  private WebVerifierFactory() {
  }
}
