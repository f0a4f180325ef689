// Stand-in for androidx.databinding.DataBindingComponent (AAR androidx.databinding:databinding-runtime, not on Maven Central).
package androidx.databinding;

/** Passed through to the bindings; the app declares no instance binding adapters, so it has no members. */
public interface DataBindingComponent {
}
