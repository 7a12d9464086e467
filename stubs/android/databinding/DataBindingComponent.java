// Stand-in for android.databinding.DataBindingComponent of the Android data binding library
// (the served 1.3.1 library does not fit the app's binding classes). It carries no adapters.
package android.databinding;

public interface DataBindingComponent {
}
