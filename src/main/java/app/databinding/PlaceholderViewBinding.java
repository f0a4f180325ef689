/*
 * Wraps a view as a ViewBinding with no child fields: inflate adds the placeholder layout into a
 * parent and binds that parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import me.id.wallet.R;

public final class PlaceholderViewBinding implements androidx.viewbinding.ViewBinding {
    private final View rootView;

    private PlaceholderViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PlaceholderViewBinding inflate(LayoutInflater inflater,
        ViewGroup parent) {
        // A null parent fails here with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, this attaches the inflated layout to it, and the binding's root
        // is the parent itself, not the inflated view.
        inflater.inflate(R.layout.view_injected_placeholder, parent);
        return bind(parent);
    }

    public static PlaceholderViewBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        return new PlaceholderViewBinding(rootView);
    }
}
