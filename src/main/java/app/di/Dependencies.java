package app.di;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher is always Dispatchers.IO; only the data source and the store come from callers.
 */
public final class Dependencies {
  public final DataSource dataSource;
  public final UserPreferences store;
  public final CoroutineDispatcher dispatcher;

  public Dependencies(
      DataSource dataSource,
      UserPreferences store) {
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    this.dataSource = dataSource;
    this.store = store;
    this.dispatcher = dispatcher;
  }

}
