package app.di2;

import app.preferences.UserPreferences;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ServiceContext {
   public final MapsApi config;
   public final UserPreferences repository;
   public final CoroutineDispatcher dispatcher;

   public ServiceContext(MapsApi config, UserPreferences repository) {
      super();
      // The dispatcher is always the shared IO dispatcher, Dispatchers.IO. Callers cannot
      // supply a different one.
      CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
      this.config = config;
      this.repository = repository;
      this.dispatcher = ioDispatcher;
   }
}
