/*
 * View binding for the main activity layout that gives typed access to its root constraint layout
 * and its bottom navigation view. inflate inflates the layout and calls bind. bind casts the root,
 * looks up the navigation view by id, and fails at once if it is absent. No variables or observers
 * are involved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.id.wallet.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below. This way bind gets the
    // inflated root and not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // The root itself is the content layout, so rootView and contentLayout refer to the same view.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    BottomNavigationView bottomNavigation =
        (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.nav_view);
    // Throws with the resource name of the missing id, for example when bind is given a view from
    // another layout.
    if (bottomNavigation == null) {
      String missingId = rootView.getResources().getResourceName(R.id.nav_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MainActivityBinding(contentLayout, contentLayout, bottomNavigation);
  }
}
