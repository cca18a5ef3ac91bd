package app.camera;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * The map of view models that Hilt's view model factory builds from: each view model's class
 * name to a provider that creates it (ViewModelFactories).
 */
public abstract class ViewModelFactoryBase {
    public abstract Map<String, Provider<ViewModel>> buildViewModelFactories();
}
