// Stand-in for the data binding compiler's per-app DataBindingComponent: the app declares no
// binding adapters as instance methods, so the component carries no getters.
package android.databinding;

public interface DataBindingComponent {
}
