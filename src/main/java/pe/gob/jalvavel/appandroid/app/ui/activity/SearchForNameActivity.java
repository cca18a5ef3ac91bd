/*
 * Lets the user pick registry offices from a zone list fetched through SearchPresenter, then
 * passes the picks to PaySearchNameActivity. onCreate binds views, initUI creates the dialog
 * helper, the presenter (with this activity as its view) and the click handlers, and loadData asks
 * the presenter for the list. The presenter answers through the success, error, server-error and
 * loading callbacks. The adapter reports how many offices are picked through selectRegisterOffice,
 * which shows or hides the selection bar. Dialog code 321 marks the session-expired dialog, and
 * accepting it logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.SearchContent;
import com.domain.model.ZoneRegistry;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.SearchPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.ZoneAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class SearchForNameActivity extends JalvavelActivity
        implements SearchPresenter.SearchOnView, CustomDialogJebus.OnDialogJebusListener{

    @BindView(R.id.rviZona)
    RecyclerView rviZona;

    @BindView(R.id.rlaLoading)
    View rlaLoading;

    @BindView(R.id.iviNext)
    View iviNext;

    @BindView(R.id.llaContentSelect)
    View llaContentSelect;

    @BindView(R.id.iviSelectBack)
    View iviSelectBack;

    @BindView(R.id.tviQuantity)
    TextView tviQuantity;

    private List<ZoneRegistry> registerOfficeList = new ArrayList<>();
    /**
     * Stays null until zoneRegistryListSuccess builds it; both button handlers call it.
     */
    private ZoneAdapter zoneAdapter;
    private SearchPresenter searchPresenter;
    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {
        customDialogJebus = new CustomDialogJebus(this);
        rviZona.setLayoutManager(new LinearLayoutManager(this));
        // The presenter gets this activity as its SearchOnView, so its results come back to the
        // callbacks below.
        searchPresenter = new SearchPresenter(this);
        iviNext.setOnClickListener(view -> {
            SearchContent searchContent = new SearchContent();
            // The picked offices are read from the adapter at click time and wrapped in a
            // SearchContent for the next screen.
            searchContent.setRegisterOfficeList(zoneAdapter.getRegisterOfficeSelectList());
            Bundle bundle = new Bundle();
            bundle.putSerializable("SEARCH_CONTENT", searchContent);
            nextData(PaySearchNameActivity.class, bundle, true);
        });
        iviSelectBack.setOnClickListener(view -> {
            // Clears the adapter's picks and hides the bar directly.
            zoneAdapter.setRegisterOfficeSelectListClear();
            llaContentSelect.setVisibility(View.GONE);
        });
    }

    private void loadData() {
        searchPresenter.zoneRegistryList();
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.busqueda_por_nombre);
    }

    @Override
    public void zoneRegistryListSuccess(Object object) {
        // The unchecked cast requires the presenter to pass a List<ZoneRegistry>; any other type
        // throws ClassCastException here.
        registerOfficeList = (List<ZoneRegistry>) object;
        zoneAdapter = new ZoneAdapter(registerOfficeList,this, this);
        rviZona.setAdapter(zoneAdapter);
    }

    @Override
    public void zoneRegistryListrror(Object object) {
        showMessageDialog(object.toString());
    }

    @Override
    public void zoneRegistryListServerError(Object object, int code) {
        // On an unauthorized response the dialog uses code 321 and cannot be cancelled, so
        // accepting it, which logs out, is the way to close it; any other code shows the server's
        // message.
        if(code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void selectRegisterOffice(int quanitity) {
        // A count of 0 hides the bar; any other count shows it, e.g. 3 shows the bar with "3".
        if(quanitity == 0) {
            llaContentSelect.setVisibility(View.GONE);
        } else {
            llaContentSelect.setVisibility(View.VISIBLE);
        }
        tviQuantity.setText(String.valueOf(quanitity));
    }

    @Override
    public void showLoading() {
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    private void showMessageDialog(String message) {
        // A null message opens no dialog at all.
        if(message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, getContext(), -1, true, false);
            dialog.show();
        }
    }

    @Override
    public void onAcceptDialog(int code) {
        switch (code) {
            // Code 321 comes only from the session-expired dialog, so logOut runs only there.
            case 321:
                SessionHelper.logOut(this);
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int code) {
        dialog.dismiss();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
