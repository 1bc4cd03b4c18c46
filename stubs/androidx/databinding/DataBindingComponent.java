// Stands in for the androidx data-binding runtime (androidx.databinding.DataBindingComponent), which
// is not served here: the per-build component a generated binding may be handed. The app passes null.
package androidx.databinding;

public interface DataBindingComponent {
}
