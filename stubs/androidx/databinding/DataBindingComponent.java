// Stand-in for the data-binding runtime's androidx.databinding.DataBindingComponent (the runtime is not served):
// only the type its users name.
package androidx.databinding;

public interface DataBindingComponent {
}
