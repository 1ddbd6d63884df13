package androidx.databinding;

/**
 * The component interface the bindings take; the app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
