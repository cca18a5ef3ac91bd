package app.di2;

import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineDispatcherBase;

import preferences.UserPreferences;

public final class ServiceContext {
   public final MapsApi config;
   public final UserPreferences repository;
   public final CoroutineDispatcherBase dispatcher;

   public ServiceContext(MapsApi config, UserPreferences repository) {
      super();
      // The dispatcher is always the shared IO dispatcher from AppDispatchers. Callers cannot
      // supply a different one.
      kotlinx.coroutines.scheduling.b_2 ioDispatcher = AppDispatchers.io;
      this.config = config;
      this.repository = repository;
      this.dispatcher = ioDispatcher;
   }
}
