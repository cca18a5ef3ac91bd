/*
 * Handles taps on the contact info screen's primary phone and link views. Mode 0 opens the dialer
 * with the phone view's tag as its URI. Any other mode opens a VIEW intent on the link view's tag.
 * The tags are read and parsed at tap time, so they must already hold URI strings.
 */
package app.contact.send;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import pe.gob.jalvavel.appandroid.databinding.FragmentContactInfoBinding;

import pe.gob.jalvavel.appandroid.ui.contact.ContactInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentContactInfoBinding binding;
    public final ContactInfoFragment fragment;

    public ContactInfoClickListener(FragmentContactInfoBinding contactInfoBinding, ContactInfoFragment contactInfoFragment, int i) {
        this.mode = i;
        this.binding = contactInfoBinding;
        this.fragment = contactInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.mode;
        Fragment fragment = this.fragment;
        FragmentContactInfoBinding contactInfoBinding = this.binding;
        // Only 0 is matched, so every other mode value falls to the link branch, not just 1.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(contactInfoBinding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.DIAL");
                // The tag must be non-null or toString throws; a tag such as tel:123 fills in the
                // dialer without placing a call.
                intent.setData(Uri.parse(contactInfoBinding.phoneView.getTag().toString()));
                fragment.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(contactInfoBinding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // A link tag such as an https address lets the system choose which app opens it;
                // if no app can, startActivity throws.
                intent2.setData(Uri.parse(contactInfoBinding.linkView.getTag().toString()));
                fragment.startActivity(intent2);
                return;
        }
    }
}
