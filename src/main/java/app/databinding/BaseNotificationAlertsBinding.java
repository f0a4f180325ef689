/*
 * Base binding for the notification alerts list layout. It exposes the app bar and declares an
 * alerts presenter as click handler and a list view model as variables. Callers inflate it through
 * the static methods and then set both variables, and the concrete subclass decides how they reach
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import alerts.AlertsPresenter;
import me.id.wallet.ui.screens.alerts.NotificationAlertsListViewModel;
import me.id.wallet.R;

public abstract class BaseNotificationAlertsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Protected so the concrete binding can read it in its binding pass; it is set only through
   * setClickHandler.
   */
  protected AlertsPresenter clickHandler;

  protected NotificationAlertsListViewModel viewModel;

  protected BaseNotificationAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  public abstract void setClickHandler(@Nullable AlertsPresenter clickHandler);

  public abstract void setViewModel(@Nullable NotificationAlertsListViewModel viewModel);

  @NonNull
  public static BaseNotificationAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseNotificationAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast succeeds only if this layout resource is bound to a subclass of this type.
    return (BaseNotificationAlertsBinding) inflateInternal(inflater, R.layout.fragment_notification_alerts_list, null, false, component);
  }
}
