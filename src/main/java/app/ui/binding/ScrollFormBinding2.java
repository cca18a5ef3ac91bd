/*
 * Holds the views of a scrolling screen: an image, two option rows, a nested loading holder and
 * six text views. Each option row is itself a holder, so its card, arrow, icon and text are
 * reached through it rather than through fields here. The constructor stores every argument
 * unchanged, and getRoot returns the ScrollView root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding2 implements ViewBinding {

    @NonNull
    public final ScrollView root;
    @NonNull
    public final ImageView imageView;

    /**
     * optionTop and optionBottom share a type; their getRoot returns each row's card, so that view
     * is what a caller shows, hides or clicks.
     */
    @NonNull
    public final OptionItemBinding optionTop;

    @NonNull
    public final OptionItemBinding optionBottom;

    @NonNull
    public final LoadingContainerBinding loadingInclude;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView errorText;

    /**
     * Six TextView parameters follow in a row, so positional callers must keep the order title,
     * subtitle, hint, value, action, error. A swap still compiles.
     */
    public ScrollFormBinding2(@NonNull ScrollView root,
                              @NonNull ImageView imageView,
                              @NonNull OptionItemBinding optionTop,
                              @NonNull OptionItemBinding optionBottom,
                              @NonNull LoadingContainerBinding loadingInclude,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView hintText,
                              @NonNull TextView valueText,
                              @NonNull TextView actionText,
                              @NonNull TextView errorText) {
        this.root = root;
        this.imageView = imageView;
        this.optionTop = optionTop;
        this.optionBottom = optionBottom;
        this.loadingInclude = loadingInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
