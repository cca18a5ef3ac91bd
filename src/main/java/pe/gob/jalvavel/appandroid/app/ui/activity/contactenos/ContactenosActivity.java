/*
 * Wires each contact icon to an implicit intent built from a string resource: dialing a phone
 * number, composing an e-mail, or viewing a web address, so the system picks the app that handles
 * it. The views must be bound before listeners are attached to them, which is why ButterKnife.bind
 * runs right after setContentView.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.contactenos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;

/**
 * Contact channels: phone, e-mail, web page and social networks, each opened in its own app.
 */
public class ContactenosActivity extends JalvavelActivity {

    @BindView(R.id.imgContactenos) ImageView imgContactenos;
    @BindView(R.id.imgAloJalvavel) ImageView imgAloJalvavel;
    @BindView(R.id.imgCorreo) ImageView imgCorreo;
    @BindView(R.id.imgPaginaWeb) ImageView imgPaginaWeb;
    @BindView(R.id.imgFacebook) ImageView imgFacebook;
    @BindView(R.id.imgYoutube) ImageView imgYoutube;
    @BindView(R.id.imgTwitter) ImageView imgTwitter;
    @BindView(R.id.iviLinkedin) ImageView iviLinkedin;
    @BindView(R.id.iviInstagram) ImageView iviInstagram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactenos);
        ButterKnife.bind(this);

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        imgAloJalvavel.setOnClickListener(view -> open(Intent.ACTION_DIAL, "tel:" + getString(R.string.contactenos_telefono)));
        // ACTION_SENDTO with a mailto: URI limits the choice to e-mail apps.
        imgCorreo.setOnClickListener(view -> open(Intent.ACTION_SENDTO, "mailto:" + getString(R.string.contactenos_correo)));
        imgPaginaWeb.setOnClickListener(view -> open(Intent.ACTION_VIEW, getString(R.string.contactenos_web)));
        imgFacebook.setOnClickListener(view -> open(Intent.ACTION_VIEW, getString(R.string.contactenos_facebook)));
        imgYoutube.setOnClickListener(view -> open(Intent.ACTION_VIEW, getString(R.string.contactenos_youtube)));
        imgTwitter.setOnClickListener(view -> open(Intent.ACTION_VIEW, getString(R.string.contactenos_twitter)));
        iviLinkedin.setOnClickListener(view -> open(Intent.ACTION_VIEW, getString(R.string.contactenos_linkedin)));
        iviInstagram.setOnClickListener(view -> open(Intent.ACTION_VIEW, getString(R.string.contactenos_instagram)));
    }

    /**
     * Builds the intent from an action and a URI string. startActivity throws
     * ActivityNotFoundException when no installed app can handle it.
     */
    private void open(String action, String uri) {
        startActivity(new Intent(action, Uri.parse(uri)));
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.contactenos_title);
    }
}
