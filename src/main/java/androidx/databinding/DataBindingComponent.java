package androidx.databinding;

/**
 * The component the DataBinding compiler writes into each app; this app declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
