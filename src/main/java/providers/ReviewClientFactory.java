package providers;

import android.content.Context;
import app.di2.AppModule;
import com.google.android.play.core.review.ReviewManager;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class ReviewClientFactory {
  public static ReviewManager provide(Context context) {
    return AppModule.INSTANCE.createReviewManager(context);
  }

  private ReviewClientFactory() {
  }
}
