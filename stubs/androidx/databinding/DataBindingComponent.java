package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served
 * here): the component a binding is created with. The app's bindings use no binding adapters, so
 * it has no members.
 */
public interface DataBindingComponent {
}
