// Stand-in for the DataBindingComponent that the data binding compiler generates; the app uses no instance binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
