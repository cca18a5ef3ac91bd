/*
 * Shows the user's notification list and, on request, a detail panel for a publicity alert or a
 * full-screen image. onCreate binds the views, then initUI wires the close buttons and
 * pull-to-refresh and creates the presenter, and loadData asks NotificationPresenter for an alert
 * (taken from intent extras) and for the list. The presenter answers through the
 * NotificationOnView callbacks, which fill the RecyclerView or the alert panel. Every dialog goes
 * through the single dialog field, built by CustomDialogJebus, whose accept and cancel events
 * return to onAcceptDialog and onCancelDialog. An Unauthorized response opens a non-cancelable
 * dialog that logs the session out when accepted.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.AlertPublicity;
import com.domain.model.Notification;
import com.domain.model.NotificationData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.NotificationPresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud.ServiciosSolicitudDetalleActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.NotificationAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

/**
 * Implements both the presenter's view contract and the dialog listener, so presenter results and
 * dialog button presses both arrive here.
 */
public class NotificationActivity extends JalvavelActivity implements NotificationPresenter.NotificationOnView, CustomDialogJebus.OnDialogJebusListener {

    @BindView(R.id.rviNotification)
    RecyclerView rviNotification;
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.iviImage)
    ImageView iviImage;
    @BindView(R.id.rlaContentImage)
    View rlaContentImage;
    @BindView(R.id.rlaContentAlertPublicity)
    View rlaContentAlertPublicity;
    @BindView(R.id.iviClose)
    ImageView iviClose;
    @BindView(R.id.iviCloseAlertPublicity)
    ImageView iviCloseAlertPublicity;
    @BindView(R.id.tviNumberAtention)
    TextView tviNumberAtention;
    @BindView(R.id.tviServicePublicity)
    TextView tviServicePublicity;
    @BindView(R.id.tviDocument)
    TextView tviDocument;
    @BindView(R.id.tviNameSolicit)
    TextView tviNameSolicit;
    @BindView(R.id.tviNumberPart)
    TextView tviNumberPart;
    @BindView(R.id.tviSede)
    TextView tviSede;
    @BindView(R.id.tviDate)
    TextView tviDate;
    @BindView(R.id.tviMessage)
    TextView tviMessage;
    @BindView(R.id.sreRefreshLayout)
    SwipeRefreshLayout sreRefreshLayout;

    private NotificationPresenter notificationPresenter;
    private NotificationAdapter notificationAdapter;
    /**
     * Starts empty and is replaced as a whole by each successful list load, never appended to.
     */
    private List<Notification> notificationList = new ArrayList<>();
    private CustomDialogJebus customDialogJebus;
    /**
     * The one dialog slot shared by showMessageDialog and both server-error paths; onAcceptDialog
     * and onCancelDialog dismiss whatever it currently holds.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must run before initUI, which uses the bound views; otherwise those fields would still
        // be null.
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI because initUI creates notificationPresenter, which loadData calls.
        loadData();
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.notificaciones);
    }

    private void initUI() {
        rviNotification.setLayoutManager(new LinearLayoutManager(this));
        iviNotification.setColorFilter(getResources().getColor(R.color.verde_agua));
        tviNotification.setTextColor(getResources().getColor(R.color.verde_agua));
        notificationPresenter = new NotificationPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);
        iviClose.setOnClickListener(view -> rlaContentImage.setVisibility(View.GONE));
        iviCloseAlertPublicity.setOnClickListener(view -> rlaContentAlertPublicity.setVisibility(View.GONE));
        // A refresh reruns all of loadData, so an alert carried in the intent extras is requested
        // again along with the list.
        sreRefreshLayout.setOnRefreshListener(() -> loadData());
    }

    private void loadData() {

        // Alert parameters can arrive in two forms: six flat string extras when a "source" extra
        // is present (only its presence is checked, not its value), or otherwise a serialized
        // NotificationData under "NOTIFICATION_DATA". Without either, no alert is requested.
        if (getIntent().getExtras() != null) {
            String source = getIntent().getExtras().getString("source");
            String param01 = getIntent().getExtras().getString("param01");
            String param02 = getIntent().getExtras().getString("param02");
            String param03 = getIntent().getExtras().getString("param03");
            String param04 = getIntent().getExtras().getString("param04");
            String param05 = getIntent().getExtras().getString("param05");
            String param06 = getIntent().getExtras().getString("param06");
            if(source != null){
                notificationPresenter.getAlertPublicity(param01, param02, param03, param04, param05, param06);
            }else {
                NotificationData notificationData = (NotificationData) getIntent().getExtras().getSerializable("NOTIFICATION_DATA");
                if (notificationData != null) {
                    notificationPresenter.getAlertPublicity(notificationData.getParam01(), notificationData.getParam02(), notificationData.getParam03(),
                            notificationData.getParam04(), notificationData.getParam05(), notificationData.getParam06());
                }
            }
        }
        // The list is requested in every case, whether or not an alert was requested above.
        notificationPresenter.getListNotification();
    }

    @Override
    public void getListNotificationSuccess(Object object) {
        // Each of the three list callbacks stops the pull-to-refresh spinner first, so the spinner
        // ends on success and on failure alike.
        sreRefreshLayout.setRefreshing(false);
        // The presenter is expected to pass a List<Notification>; an empty list shows tviMessage
        // instead of leaving a blank screen.
        notificationList = (List<Notification>) object;
        if (notificationList.size() == 0) {
            tviMessage.setVisibility(View.VISIBLE);
        } else {
            tviMessage.setVisibility(View.GONE);
        }
        // A fresh adapter is built on every load, so a refresh replaces the whole list rather than
        // merging with the old one.
        notificationAdapter = new NotificationAdapter(notificationList, this, this);
        rviNotification.setAdapter(notificationAdapter);
    }

    @Override
    public void getListNotificationError(Object object) {
        sreRefreshLayout.setRefreshing(false);
        showMessageDialog(object.toString());
    }

    @Override
    public void getListNotificationServerError(Object object, int codeResponse) {
        sreRefreshLayout.setRefreshing(false);
        // Any open dialog is dismissed first so the session-expired dialog always appears;
        // showMessageDialog, by contrast, would skip it while another dialog is showing.
        if (codeResponse == CodeResponseService.Unauthorized.getCode()) {
            // 321 marks the expired-session dialog
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(),
                    321, true, false);
            // Non-cancelable, so the back key cannot close it without going through the dialog's
            // buttons.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    private void showMessageDialog(String message) {
        // A null message is ignored, and while a dialog is showing a new message is dropped rather
        // than queued. Code -1 sends the accept press to the default branch of onAcceptDialog,
        // which only dismisses.
        if (message != null && (dialog == null || !dialog.isShowing())) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, getContext(), -1, true, false);
            dialog.show();
        }
    }

    @Override
    public void showLoading() {
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    @Override
    public void onAcceptDialog(int code) {
        switch (code) {
            case 321:
                // Logs out before dismissing the dialog, for the session-expired dialog only.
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
    public void selectNotification(Notification notification) {
        // Chooses the action by the notification's source code; sources other than the three
        // listed do nothing.
        switch (notification.getNotifData().getSource()) {
            case "AR-002":
                // Uses the same alert lookup as loadData, passing the notification's own six
                // parameters; the result comes back through getAlertPublicitySuccess or its error
                // callbacks.
                notificationPresenter.getAlertPublicity(notification.getNotifData().getParam01(), notification.getNotifData().getParam02(),
                        notification.getNotifData().getParam03(), notification.getNotifData().getParam04(), notification.getNotifData().getParam05(),
                        notification.getNotifData().getParam06());
                break;

            case "PR-001":
                Bundle bundle = new Bundle();
                bundle.putString("QUERY_KEY" , "SPRL");
                bundle.putString("AREA_KEY" , "SPRL");
                bundle.putString("CODIGO_OFICINA_KEY" , "SPRL");
                // Only param01 varies here: it is the request number, looked up by number
                // (TYPE_REQUEST_BY_KEY 1). The other keys are fixed to "SPRL".
                bundle.putString("NUMERO_SOLICITUD_KEY" , notification.getNotifData().getParam01());
                bundle.putInt("TYPE_REQUEST_BY_KEY", 1);
                nextData(ServiciosSolicitudDetalleActivity.class, bundle, true);break;

            case "AG-001":
                // For this source, param01 is loaded by Picasso as the image address. The panel
                // becomes visible before the image arrives, and iviClose hides it again.
                rlaContentImage.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(notification.getNotifData().getParam01()).into(iviImage);
                break;
            default:
        }
    }

    @Override
    public void getAlertPublicitySuccess(Object object) {
        // Fills the seven alert fields before showing the panel, so it never appears with empty or
        // stale text; iviCloseAlertPublicity hides it.
        AlertPublicity alertPublicity = (AlertPublicity) object;
        tviNumberAtention.setText(alertPublicity.getNumberAtention());
        tviServicePublicity.setText(alertPublicity.getServicePublicity());
        tviDocument.setText(alertPublicity.getNumberDocument());
        tviNameSolicit.setText(alertPublicity.getNameSolic());
        tviNumberPart.setText(alertPublicity.getNumberPartida());
        tviSede.setText(alertPublicity.getSede());
        tviDate.setText(alertPublicity.getDate());
        rlaContentAlertPublicity.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAlertPublicityError(Object object) {
        showMessageDialog(object.toString());
        // Hides the panel so a failed lookup does not leave an earlier alert on screen.
        rlaContentAlertPublicity.setVisibility(View.GONE);
    }

    @Override
    public void getAlertPublicityServerError(Object object, int codeResponse) {
        // Same handling as getListNotificationServerError, except that there is no refresh spinner
        // to stop here.
        if (codeResponse == CodeResponseService.Unauthorized.getCode()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(),
                    321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for the dialogs and for Picasso.
        return this;
    }
}
