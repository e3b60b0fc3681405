package androidx.databinding;

/**
 * Stands in for the interface that the data-binding processor generates. The app's layouts use no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
