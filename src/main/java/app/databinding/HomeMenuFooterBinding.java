/*
 * Abstract binding for the home menu footer, exposing its title text and badge container and
 * storing a subtitle, a badge count and a ProfileView presenter. HomeMenuBindingImpl fills these
 * from the view model's version and current year and from its own presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileView;

public abstract class HomeMenuFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout badgeContainer;

  @Nullable
  protected String subtitle;

  /**
   * A primitive int defaults to 0 until setBadgeCount is called.
   */
  protected int badgeCount;

  @Nullable
  protected ProfileView presenter;

  protected HomeMenuFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout badgeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.badgeContainer = badgeContainer;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setBadgeCount(int badgeCount);

  public abstract void setPresenter(@Nullable ProfileView presenter);
}
