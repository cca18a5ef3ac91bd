/*
 * Shows IxmeRixResult records in a list, either by running one search passed in by the caller or
 * by loading the saved history, depending on the "list" extra. onCreate binds the views and builds
 * the presenter, and onLoad then chooses which presenter call to make. The presenter answers
 * through the IxmeRixOnView callbacks, which fill the RecyclerView adapter. A successful search is
 * shown as a one-item list and then saved to history. Client errors go back to the launching
 * screen as an "error" extra before finishing, while server errors open a dialog here; an
 * unauthorized code leads to a logout.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.tivelectronico;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.IxmeRixPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.TIVeListSearchAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.model.IxmeRixResult;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class ListSearchTIVeActivity extends JalvavelActivity implements
        IxmeRixPresenter.IxmeRixOnView, CustomDialogJebus.OnDialogJebusListener {
    /**
     * Prefix for every Log call in this activity.
     */
    private String TAG = "ListSearchTIVeActivity => ";

    //Views
    @BindView(R.id.tive_rv_list_search)
    RecyclerView rv_list_search;

    //Objects
    private IxmeRixResult ixmeRixResult;
    /**
     * Backs the adapter. searchTIVeSuccess clears and refills this list, while
     * getIxmeRixHistoryListSuccess replaces it with the list the presenter delivers.
     */
    List<IxmeRixResult> listIxmeRixResult = new ArrayList<>();

    //DialogConfirmation
    private CustomDialogJebus customDialogJebus;
    /**
     * Holds only the most recently created dialog, and onAcceptDialog and onCancelDialog dismiss
     * whatever this field points to.
     */
    private Dialog dialog;

    //Presenter
    private IxmeRixPresenter ixmeRixPresenter;

    //-------------------------Methods Override-----------------------------


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_search_tive);

        // Must come before onLoad, because the presenter callbacks that onLoad triggers use the
        // presenter, RecyclerView and dialog helper set up here.
        initView();

        onLoad();
    }


    //------------------------Methods--------------------------------------

    private void initView(){
        // Binding has to happen first, or rv_list_search is still null when the layout manager is
        // set.
        ButterKnife.bind(this);
        ixmeRixPresenter = new IxmeRixPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);
        rv_list_search.setLayoutManager(new LinearLayoutManager(this));
    }

    private void onLoad(){
        Bundle extras = getIntent().getExtras();
        // The caller sends "search" or "history". TIVeActivity only puts the "search" object for
        // searches, so in history mode ixmeRixResult is null.
        String listType = extras.getString("list");
        ixmeRixResult = (IxmeRixResult) extras.getSerializable("search");

        // Any value other than "search", such as "history" from the history button, loads the
        // history list.
        if(listType.equals("search")){
            ixmeRixPresenter.searchTIVe(ixmeRixResult);
        }
        else{
            ixmeRixPresenter.getIxmeRixHistoryList();
        }
    }


    @Override
    public void searchTIVeSuccess(Object data) {
        // Clearing keeps the screen at exactly one result, even when the search runs again after
        // validateTIVeSuccess.
        listIxmeRixResult.clear();

        listIxmeRixResult.add((IxmeRixResult) data);
        rv_list_search.setAdapter(new TIVeListSearchAdapter(this, listIxmeRixResult));

        Log.i(TAG, "searchTIVeSuccess => Saving into History REST");
        // Saving runs after the result is already shown. saveTIVeSuccess does nothing, and save
        // failures only raise a dialog.
        ixmeRixPresenter.saveTIVeRestHistory((IxmeRixResult) data);
    }

    @Override
    public void searchTIVeError(Object error) {
        Log.d(TAG, "searchTIVeError => Error: "+error.toString());
        Intent intentReturn = new Intent();
        intentReturn.putExtra("error", error.toString());
        // RESULT_OK is sent even for errors, because TIVeActivity.onActivityResult acts only on
        // RESULT_OK with data and shows the "error" extra in a dialog.
        setResult(RESULT_OK, intentReturn);
        finish();
    }

    @Override
    public void searchTIVeServerError(Object error, int code) {
        // Unauthorized opens dialog id 321, which onAcceptDialog handles by logging out. Making it
        // non-cancelable means the user must answer it.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(), 321,
                    true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    /**
     * A successful save needs no change on screen.
     */
    @Override
    public void saveTIVeSuccess(Object data) {}

    @Override
    public void getIxmeRixHistoryListSuccess(Object data) {
        // The cast is unchecked, so an element of another type would only fail when it is read in
        // the loop or by the adapter.
        listIxmeRixResult = (List<IxmeRixResult>) data;

        // An empty history goes back to the caller as an "error" extra holding the no_tive_list
        // text, which the launching screen shows.
        if(listIxmeRixResult.size() == 0){
            Intent intentReturn = new Intent();
            intentReturn.putExtra("error", getResources().getString(R.string.no_tive_list));
            setResult(RESULT_OK, intentReturn);
            finish();
        }

        // Logs the key fields of each history entry.
        for(IxmeRixResult iIxmeRixResult : listIxmeRixResult){
            Log.i(TAG, "-----------------getIxmeRixHistoryListSuccess => IxmeRixResult --------------");
            Log.i(TAG, "getIxmeRixHistoryListSuccess => IxmeRixResult - codOficina: "+iIxmeRixResult.getCodOficina());
            Log.i(TAG, "getIxmeRixHistoryListSuccess => IxmeRixResult - codZona: "+iIxmeRixResult.getCodZona());
            Log.i(TAG, "getIxmeRixHistoryListSuccess => IxmeRixResult - Año título: "+iIxmeRixResult.getAnnoTitulo());
            Log.i(TAG, "getIxmeRixHistoryListSuccess => IxmeRixResult - N° título: "+iIxmeRixResult.getNumeroTitulo());
            Log.i(TAG, "getIxmeRixHistoryListSuccess => IxmeRixResult - Oficina Registral: "+iIxmeRixResult.getOficinaRegistral());
            Log.i(TAG, "getIxmeRixHistoryListSuccess => IxmeRixResult - codVerif: "+iIxmeRixResult.getCodigoVerific());
        }
        rv_list_search.setAdapter(new TIVeListSearchAdapter(this, listIxmeRixResult));
    }

    @Override
    public void getIxmeRixHistoryListError(Object error) {
        // A failed history load stays on this screen and shows the message in a dialog.
        showMessageDialog(error.toString());
    }

    @Override
    public void saveTIVeError(Object error) {
        showMessageDialog(error.toString());
    }

    @Override
    public void saveTIVeServerError(Object error, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(), 321,
                    true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    @Override
    public void validateTIVeSuccess(Object data) {
        // Once validation succeeds, the search runs again with the criteria that onLoad read from
        // the launching intent.
        ixmeRixPresenter.searchTIVe(ixmeRixResult);
    }

    @Override
    public void validateTIVeError(Object error) {
        Log.d(TAG, "validateTIVeError => Error: "+error.toString());
        Intent intentReturn = new Intent();
        intentReturn.putExtra("error", error.toString());
        setResult(RESULT_OK, intentReturn);
        finish();
    }

    @Override
    public void validateTIVeServerError(Object error, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(), 321,
                    true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    @Override
    public void onAcceptDialog(int dialogId) {
        // Only id 321, the session-expired dialog, logs out before dismissing. Other ids, such as
        // -1 from showMessageDialog, just close.
        if (dialogId != 321) {
            dialog.dismiss();
        } else {
            SessionHelper.logOut(this);
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int dialogId) {
        // Cancel dismisses the dialog whatever its id is.
        dialog.dismiss();
    }

    private void showMessageDialog(String message) {
        // A null message shows nothing. Callers pass error.toString(), so the error object itself
        // must not be null.
        if (message != null) {
            // Id -1 is not 321, so accepting this dialog only dismisses it.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message,
                    getContext(), -1, true, false);
            dialog.show();
        }
    }

    @Override
    public Context getContext() {
        // The activity serves as the context for both the dialogs and the presenter view.
        return this;
    }

    @Override
    public String getActivityTitle() {
        return "Últimas búsquedas TIVe";
    }

}
