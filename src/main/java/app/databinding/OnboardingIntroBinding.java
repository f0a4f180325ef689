/*
 * Abstract binding for an onboarding introduction slide item. It holds the IntroducingSlide
 * presenter, which the implementation splits into a title and three sections. Both inflate
 * overloads go through inflateInternal with the slide item layout; the three-argument form uses
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.onboarding.IntroducingSlide;
import me.id.wallet.R;

public abstract class OnboardingIntroBinding extends ViewDataBinding {
  /**
   * Changed only through setPresenter, which also marks the binding dirty and requests a rebind.
   */
  @Nullable
  protected IntroducingSlide presenter;

  protected OnboardingIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable IntroducingSlide presenter);

  @NonNull
  public static OnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_onboarding_introducing_slide, root, attachToRoot, component);
  }
}
