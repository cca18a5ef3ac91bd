package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of R.layout.layout_tive_history_item (one kept TIVe search), built by TiveHistoryAdapter. */
public final class LayoutTiveHistoryItemBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final MaterialButton btnOpenDocument;
    @NonNull
    public final TextView tvCodVer;
    @NonNull
    public final TextView tvNroTitle;
    @NonNull
    public final TextView tvOficina;
    @NonNull
    public final TextView tvPlaca;
    @NonNull
    public final TextView tvTitleNro;
    @NonNull
    public final TextView tvTitleYear;
    @NonNull
    public final TextView tvYear;

    public LayoutTiveHistoryItemBinding(@NonNull CardView root, @NonNull MaterialButton btnOpenDocument, @NonNull TextView tvCodVer,
            @NonNull TextView tvNroTitle, @NonNull TextView tvOficina, @NonNull TextView tvPlaca, @NonNull TextView tvTitleNro,
            @NonNull TextView tvTitleYear, @NonNull TextView tvYear) {
        this.root = root;
        this.btnOpenDocument = btnOpenDocument;
        this.tvCodVer = tvCodVer;
        this.tvNroTitle = tvNroTitle;
        this.tvOficina = tvOficina;
        this.tvPlaca = tvPlaca;
        this.tvTitleNro = tvTitleNro;
        this.tvTitleYear = tvTitleYear;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
