/*
 * Does the same job as ContactInfoClickListener but for the second phone and second link views.
 * Mode 0 dials the number in secondPhoneView's tag, and any other mode opens a VIEW intent on
 * secondLinkView's tag. The binding and fragment are captured when the listener is built and are
 * read only on tap.
 */
package app.contact.send;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import pe.gob.jalvavel.appandroid.databinding.FragmentContactInfoBinding;

import pe.gob.jalvavel.appandroid.ui.contact.ContactInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInfoSecondaryClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentContactInfoBinding binding;
    public final ContactInfoFragment fragment;

    public ContactInfoSecondaryClickListener(FragmentContactInfoBinding contactInfoBinding, ContactInfoFragment contactInfoFragment, int i) {
        this.mode = i;
        this.binding = contactInfoBinding;
        this.fragment = contactInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.mode;
        Fragment fragment = this.fragment;
        FragmentContactInfoBinding contactInfoBinding = this.binding;
        // Every mode other than 0 takes the link branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(contactInfoBinding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.DIAL");
                // A null tag throws at toString; the tag string is parsed as given, so it must
                // carry its scheme, for example tel:.
                intent.setData(Uri.parse(contactInfoBinding.secondPhoneView.getTag().toString()));
                fragment.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(contactInfoBinding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse(contactInfoBinding.secondLinkView.getTag().toString()));
                fragment.startActivity(intent2);
                return;
        }
    }
}
