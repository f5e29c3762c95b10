// Stand-in for androidx.databinding's DataBindingComponent (not served here).
package androidx.databinding;

public interface DataBindingComponent {
}
