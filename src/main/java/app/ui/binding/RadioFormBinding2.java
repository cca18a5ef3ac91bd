/*
 * Holds final references to a scrollable form with a RadioGroup, a RecyclerView, two TextViews, a
 * button and six nested bindings: five DetailBinding2 items and a loading container. Every
 * reference is fixed by the constructor, and the NestedScrollView root carries the whole form.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RadioFormBinding2 implements ViewBinding {
    public final NestedScrollView scrollView;
    /**
     * First of five DetailBinding2 items; each exposes its own views, reached through these
     * fields.
     */
    public final DetailBinding2 itemBinding;
    public final DetailBinding2 itemBinding2;
    public final DetailBinding2 itemBinding3;
    public final DetailBinding2 itemBinding4;
    public final DetailBinding2 itemBinding5;
    public final MaterialButton button;
    public final LoadingContainerBinding contentBinding;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final TextView textView2;

    /**
     * The order interleaves the nested items with other views: itemBinding is second, itemBinding2
     * fourth, then itemBinding3 to itemBinding5 after radioGroup. All five share a type, so a
     * misplaced item compiles and shows under the wrong field.
     */
    public RadioFormBinding2(NestedScrollView scrollView, DetailBinding2 itemBinding, MaterialButton button, DetailBinding2 itemBinding2, LoadingContainerBinding contentBinding, RadioGroup radioGroup, DetailBinding2 itemBinding3, DetailBinding2 itemBinding4, DetailBinding2 itemBinding5, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.scrollView = scrollView;
        this.itemBinding = itemBinding;
        this.button = button;
        this.itemBinding2 = itemBinding2;
        this.contentBinding = contentBinding;
        this.radioGroup = radioGroup;
        this.itemBinding3 = itemBinding3;
        this.itemBinding4 = itemBinding4;
        this.itemBinding5 = itemBinding5;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
