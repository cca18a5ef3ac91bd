/*
 * InputFilter that allows an inserted chunk only when every character in it appears in the
 * EditText's tag text plus a trailing "-". The tag is read again on each call, so changing the tag
 * changes what is allowed.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TagPrefixFilter implements InputFilter {

    public final EditText editText;

    public TagPrefixFilter(EditText editText) {
        this.editText = editText;
    }

    // Rejects the input when any of its characters does not occur in the view's tag
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        View view = this.editText;
        Intrinsics.checkNotNullParameter(view, "$this_filterOnlyMayus");
        // Because "-" is appended, a hyphen is always permitted; a null tag becomes the text
        // "null-" through string concatenation.
        String tag = view.getTag() + "-";
        Intrinsics.checkNotNullExpressionValue(source, "source");
        int length = source.length();
        List chars;
        // An empty source becomes an empty list, one character becomes a single-element list, and
        // a longer source becomes a list of its characters in order.
        if (length != 0) {
            if (length != 1) {
                ArrayList charList = new ArrayList<>(source.length());
                chars = charList;
                for (int index = 0; index < source.length(); index++) {
                    charList.add(Character.valueOf(source.charAt(index)));
                }
            } else {
                chars = CollectionsKt.listOf(source.charAt(0));
            }
        } else {
            chars = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = chars.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            char charValue = ((Character) next).charValue();
            StringBuilder sb = new StringBuilder();
            sb.append(charValue);
            // Collects each character that the tag text does not contain.
            if (!StringsKt.contains(tag, sb.toString(), false)) {
                arrayList.add(next);
            }
        }
        // Returns null, keeping the chunk, when no character was rejected, including for an empty
        // source; otherwise "" drops the whole chunk. For example, a tag of "AB" accepts "BA" but
        // drops "AC".
        return arrayList.isEmpty() ^ true ? "" : null;
    }
}
