package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the interface ViewDataBinding and
 * DataBindingUtil name (databinding-runtime leaves it out). Empty: the app has no BindingAdapter
 * instance methods.
 */
public interface DataBindingComponent {
}
