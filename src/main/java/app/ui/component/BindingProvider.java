package app.ui.component;

/** A custom view that inflates its own layout and hands out the binding of it. */
public interface BindingProvider {
    Object getBinding();
}
