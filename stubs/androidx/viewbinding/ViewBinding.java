// Stand-in for androidx.viewbinding.ViewBinding (AAR androidx.databinding:viewbinding, not on Maven Central).
package androidx.viewbinding;

import android.view.View;

/** A binding object: the root of the views it holds. */
public interface ViewBinding {
    View getRoot();
}
