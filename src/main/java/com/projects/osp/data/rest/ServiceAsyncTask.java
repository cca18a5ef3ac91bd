/*
 * AsyncTask base whose empty onPreExecute and onPostExecute overrides leave subclasses to
 * implement only doInBackground.
 */
package com.projects.osp.data.rest;

import android.os.AsyncTask;

public abstract class ServiceAsyncTask< A, B, C > extends AsyncTask< A, B, C > {

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute( C b ){
    }
}
