/*
 * Shows the main menu as a vertical list and opens the screen for each tapped entry, while
 * checking in the background whether the stored session is still active and, while a global flag
 * is set, fetching important notices for a popup. onCreate binds the views. initUI then sets up
 * the list and the close button, and loadData sets the adapter, starts the session and notice
 * tasks, builds the notices dialog and shows any image passed in the launching intent.
 * onAvisosImportantesLoaded fills the pager held in mPager, so it relies on
 * createCustomDialogAvisos having run first. onUserInSessionLoaded may ask MenuPresenter to close
 * the session, which ends in one of the closeSession callbacks.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.AvisoImportante;
import com.domain.model.CloseSession;
import com.domain.model.NewUser;
import com.domain.model.NotificationData;
import com.domain.model.User;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.projects.osp.data.storage.PreferencesHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.presenter.MenuPresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.ARTabHostActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.cuenta.ARLoginActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.avisosimportantes.AvisosImportantesActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.contactenos.ContactenosActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.nuestrasoficinas.NuestrasOficinasActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.ServiciosActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.AvisosImportantesAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.MenuAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnAvisosImportantesLoadedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnUserInSessionCallback;
import pe.gob.jalvavel.appandroid.model.DrawerItem;
import pe.gob.jalvavel.appandroid.services.tasks.GetAvisosImportantesTask;
import pe.gob.jalvavel.appandroid.services.tasks.GetUserInSessionTask;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.RecyclerItemClickListener;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

/**
 * Menu Desktop.
 */
public class MenuActivity extends JalvavelActivity implements CustomDialogJebus.OnDialogJebusListener
    , OnAvisosImportantesLoadedCallback
    , OnUserInSessionCallback
    , MenuPresenter.CloseSessionOnView {
  /**
   * Filled by ButterKnife.bind in onCreate; holds the menu entries.
   */
  @BindView(R.id.rviMenu)
  RecyclerView rviMenu;
  /**
   * Image overlay, shown only when the launching intent carries an image; iviClose hides it again.
   */
  @BindView(R.id.rlaContentImage)
  View rlaContentImage;
  @BindView(R.id.iviImage)
  ImageView iviImage;
  @BindView(R.id.iviClose)
  ImageView iviClose;
  @BindView(R.id.rlaLoading)
  View rlaLoading;
  /**
   * Pager inside the notices dialog; set by createCustomDialogAvisos and given its adapter in
   * onAvisosImportantesLoaded.
   */
  private ViewPager mPager;

  private MenuAdapter menuAdapter;
  private CustomDialogJebus customDialogJebus;
  /**
   * Set only in closeSessionServerError and dismissed in onCancelDialog.
   */
  private Dialog dialog;
  /**
   * Notices popup, built once in loadData and shown or dismissed when the notices arrive.
   */
  private Dialog dialogAvisos;
  /**
   * The same list object as Jalvavel.Lists.drawerItemsMenu, so adapter positions match the lookup
   * done in the click listener.
   */
  private ArrayList<DrawerItem> drawerItemArrayList;
  private FirebaseAnalytics mFirebaseAnalytics;

  /**
   * Main method.
   *
   * @param savedInstanceState savedInstance.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_menu);
    // Must come after setContentView so the annotated views are found in the inflated layout;
    // initUI uses them right away.
    ButterKnife.bind(this);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    // initUI runs before loadData because loadData sets the adapter on the list that initUI
    // configured.
    initUI();
    loadData();
  }

  /**
   * Initialize user interface variables.
   */
  private void initUI() {
    PreferencesHelper preferencesHelper = new PreferencesHelper();
    // Resets the stored version-check flag to false each time the menu is created.
    preferencesHelper.saveServiceVerificateVersion(getApplicationContext(),false);
    customDialogJebus = new CustomDialogJebus(this);
    // Shares the static menu list rather than copying it.
    drawerItemArrayList = Jalvavel.Lists.drawerItemsMenu;

    rviMenu.setLayoutManager(new LinearLayoutManager(this));
    // A tap is resolved by position in the static list, which is the list the adapter displays.
    rviMenu.addOnItemTouchListener(
        new RecyclerItemClickListener(this, (view, position) -> {
          selectItemMenu(Jalvavel.Lists.drawerItemsMenu.get(position));
          // Passing 0, 0 turns off the transition animation for the screen just started.
          overridePendingTransition(0, 0);
        })
    );

    // Tints the home icon and label to mark the menu as the current screen.
    iviHome.setColorFilter(getResources().getColor(R.color.verde_agua));
    tviHome.setTextColor(getResources().getColor(R.color.verde_agua));

    iviClose.setOnClickListener(view -> rlaContentImage.setVisibility(View.GONE));


  }

  /**
   * Load data from webservices.
   */
  private void loadData() {
    menuAdapter = new MenuAdapter(drawerItemArrayList, this);
    rviMenu.setAdapter(menuAdapter);

    PreferencesHelper preferencesHelper = new PreferencesHelper();
    // The key id and session id are sent to the server, and its answer arrives in
    // onUserInSessionLoaded.
    NewUser user = preferencesHelper.getUserSession(this);
    GetUserInSessionTask getUserInSessionTask = new GetUserInSessionTask(this, this);
    getUserInSessionTask.execute(user.getUserKeyId(), user.getUserSessionId());

    // Notices are fetched only while the global flag is set. onAvisosImportantesLoaded clears it,
    // so later runs of loadData skip the request unless the flag is set again.
    if (Jalvavel.isIsAviso()) {
      GetAvisosImportantesTask getAvisosImportantesTask = new GetAvisosImportantesTask(this
          , this);
      getAvisosImportantesTask.execute("");
    }




    // Built right after the tasks start; the notices callback needs both dialogAvisos and the
    // mPager set here.
    dialogAvisos = createCustomDialogAvisos();

    subscribeToPushService();

    // Handles two launch shapes: a 'source' extra with the image URL in 'param01', or a serialized
    // NotificationData whose param01 is the image URL. Either way the overlay is shown and Picasso
    // loads the image into it.
    if (getIntent().getExtras() != null) {
      String source = getIntent().getExtras().getString("source");
      String param01 =  getIntent().getExtras().getString("param01");
      if (source != null) {
        rlaContentImage.setVisibility(View.VISIBLE);
        Picasso.with(this).load(param01).into(iviImage);
      } else {
        NotificationData notificationData = (NotificationData)
            getIntent().getExtras().getSerializable("NOTIFICATION_DATA");
        if (notificationData != null) {
          rlaContentImage.setVisibility(View.VISIBLE);
          Picasso.with(this).load(notificationData.getParam01()).into(iviImage);
        }
      }
    }
  }

  /**
   * Subscribe to Push Service.
   */
  private void subscribeToPushService() {
    // Subscribes to a general topic and an Android-only topic so pushes sent to either reach the
    // device; this runs every time loadData does.
    FirebaseMessaging.getInstance().subscribeToTopic("APPSUNARP");
    FirebaseMessaging.getInstance().subscribeToTopic("APPSUNARP-ANDROID");
  }

  /**
   * Method to select and action from the menu and go to the activity selected or make the action.
   *
   * @param drawerItem element from the recyclerview.
   */
  private void selectItemMenu(DrawerItem drawerItem) {
    // Stays null for the browser link and for any label not matched below; in that case the menu
    // is not finished.
    Intent intent = null;
    PreferencesHelper preferencesHelper = new PreferencesHelper();
    // Resets the stored bottom-menu option to -1 before any navigation.
    preferencesHelper.saveOptionMenuBottom(
        getApplicationContext(), -1);
    // Dispatch uses the entry's display text. If a label changes in the menu list without a
    // matching change here, the tap only logs the analytics event.
    switch (drawerItem.texto) {
      case "Servicios":
        intent = new Intent(this, ServiciosActivity.class);
        break;
      case "Contáctanos":
        intent = new Intent(this, ContactenosActivity.class);
        break;
      case "Nuestras Oficinas":
        intent = new Intent(this, NuestrasOficinasActivity.class);
        break;
      case "Avisos Importantes":
        intent = new Intent(this, AvisosImportantesActivity.class);
        break;
      case "Alerta Registral":
        User userDetails = UserPreferences.loadUserFromPreferences();
        // Treated as linked only when the stored user has a non-blank IdRgst. An IdRgst of '  '
        // trims to length 0 and leads to the login screen instead of the tab host.
        boolean isLoginVinculation = userDetails != null && userDetails.IdRgst != null
            && userDetails.IdRgst.trim().length() > 0;

        if (isLoginVinculation) {
          intent = new Intent(this, ARTabHostActivity.class);
        } else {
          intent = new Intent(this, ARLoginActivity.class);
        }
        break;
      case "Tutor Registral":
        // Opens the page in an external browser and leaves intent null, so this activity stays
        // open.
        startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.jalvavel.gob.pe/seccion/tutor-registral/index.html")));
        break;
      case "Enviar comentario":
        intent = new Intent(this, SendCommentsActivity.class);
        break;
    }

    // firebase analytics
    Bundle bundle = new Bundle();
    // The same event is logged for every tap, whichever entry was chosen.
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "APPSUNARP-ANDROID");
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "MenuActivity");
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    if (intent != null) {
      // Passes the tapped item to the next screen, then finishes the menu so Back does not return
      // to it.
      intent.putExtra("option", drawerItem);
      startActivity(intent);
      finish();
    }
  }

  /**
   * Method to get the texty to put it like a title.
   *
   * @return activity title.
   */
  @Override
  public String getActivityTitle() {
    return getString(R.string.menu_);
  }

  /**
   * When success event.
   *
   * @param dialogCode dialog code.
   */
  @Override
  public void onAcceptDialog(int dialogCode) {
    super.onAcceptDialog(dialogCode);
  }

  /**
   * Method to verify whether accept uncheck in the custom dialog.
   *
   * @param dialogCode dialog code.
   */
  @Override
  public void onCancelDialog(int dialogCode) {
    // Dismisses the dialog stored in the field, whatever the code.
    dialog.dismiss();
  }

  /**
   * Method to create custom dialog warnings avisos importantes.
   */
  public Dialog createCustomDialogAvisos() {
    // Builds a dialog with no title and a transparent background, full width and wrapped in
    // height, with its loading view left visible.
    final Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = View.inflate(this, R.layout.custom_dialog_avisos, null);
    // Kept in a field because the pager is filled later, when the notices arrive.
    mPager = view.findViewById(R.id.pager);
    // These are the dialog's own views, separate from the activity's bound iviClose and rlaLoading
    // fields with the same names.
    View iviClose = view.findViewById(R.id.iviClose);
    View rlaLoading = view.findViewById(R.id.rlaLoading);
    rlaLoading.setVisibility(View.VISIBLE);
    iviClose.setOnClickListener(v -> dialog.dismiss());
    dialog.setContentView(view);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    // Copies the current attributes first so only width and height change.
    layoutParams.copyFrom(dialog.getWindow().getAttributes());
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setAttributes(layoutParams);

    return dialog;
  }

  /**
   * Method when is load avisos importantes.
   *
   * @param listItems lista or list of avisos importantes.
   */
  @Override
  public void onAvisosImportantesLoaded(List<AvisoImportante> listItems) {
    // Clears the flag first so later loadData calls do not request notices again.
    Jalvavel.setIsAviso(false);
    List<AvisoImportante> listItemsRof = new ArrayList<>();
    if (listItems != null) {
      for (AvisoImportante item : listItems) {
        // Keeps only notices whose popup flag is 'Y' in any case. For three notices flagged 'y',
        // null and 'N', only the first is kept and the pager has one page.
        if (item.getShowPopupInAndroid() != null && item.getShowPopupInAndroid().toUpperCase().equals("Y")) {
          listItemsRof.add(item);
        }
      }
    }

    AvisosImportantesAdapter avisosImportantesAdapter = new AvisosImportantesAdapter(
        this, listItemsRof, 0);
    mPager.setAdapter(avisosImportantesAdapter);

    // An empty filtered list, which includes a null input, dismisses the dialog instead of showing
    // an empty pager.
    if (listItemsRof.size() == 0) {
      dialogAvisos.dismiss();
    } else {
      dialogAvisos.show();
    }
  }

  /**
   * Method when is load if the user it's still in session.
   *
   * @param result result of the webservice validation.
   */
  @Override
  public void onUserInSessionLoaded(String result) {
    // Any result other than 'A' counts as an inactive session, and the session is then closed on
    // the server using the stored user and device ids.
    if (!result.equals("A")) {
      PreferencesHelper preferencesHelper = new PreferencesHelper();
      NewUser user = preferencesHelper.getUserSession(this);
      MenuPresenter menuPresenter = new MenuPresenter(this);
      menuPresenter.closeSession(user.getIdUser(), user.getIdUserDevice());

    }
  }

  @Override
  public void closeSessionSuccess(Object entity) {
    CloseSession closeSession = (CloseSession) entity;
    PreferencesHelper preferencesHelper = new PreferencesHelper();
    // Clears both the preferences session and the saved user before opening the login screen.
    preferencesHelper.clearSession(this);
    UserPreferences.deleteUserFromPreferences();

    nextDataClearActivity(NewLoginActivity.class, null, false);
  }

  @Override
  public void closeSessionServerError(Object result, int code) {
    // Only an unauthorized code shows a dialog, and other codes are ignored. Code 321 is what
    // onAcceptDialog receives, and the dialog cannot be dismissed with Back.
    if(code== CodeResponseService.Unauthorized.getCode()){
      dialog = customDialogJebus.createCustomDialog(
              getString(R.string.app_name),
              getString(R.string.message_session_expired),
              getContext(), 321, true, false
      );
      dialog.setCancelable(false);
      dialog.show();
    }
  }

  /**
   * Errors while closing are ignored, leaving the local session in place.
   */
  @Override
  public void closeSessionError(Object error) {
  }

}
