// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime, not served here).
// The app's layouts use no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
