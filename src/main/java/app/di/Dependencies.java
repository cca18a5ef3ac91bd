package app.di;

import app.preferences.UserPreferences;

import k8.i_2;

import app.coroutines.m0_2;
import app.coroutines.z_2;

/**
 * The dispatcher is always m0_2.b; only the data source and the store come from callers.
 */
public final class Dependencies {
  public final DataSource dataSource;
  public final UserPreferences store;
  public final z_2 dispatcher;

  public Dependencies(
      DataSource dataSource,
      UserPreferences store) {
    kotlinx.coroutines.scheduling.b_2 dispatcher = m0_2.b;
    i_2.f(dispatcher, "dispatcher");
    this.dataSource = dataSource;
    this.store = store;
    this.dispatcher = dispatcher;
  }

}
