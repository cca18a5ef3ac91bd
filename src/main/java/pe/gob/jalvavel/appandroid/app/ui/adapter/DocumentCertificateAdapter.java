/*
 * Lists DocumentCertificate entries, showing each one's URL as its title. Tapping a row opens that
 * URL with an ACTION_VIEW Intent, and the system picks the app that handles it. The list is held
 * by reference, and each row reads its item at bind time.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.DocumentCertificate;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;

public class DocumentCertificateAdapter extends RecyclerView.Adapter<DocumentCertificateAdapter.ViewHolder> {
    private List<DocumentCertificate> documentCertificateList;
    /**
     * Used only to start the viewer activity from row clicks.
     */
    private Context context;

    public DocumentCertificateAdapter(List<DocumentCertificate> documentCertificateList, Context context){
        this.documentCertificateList = documentCertificateList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_document_certificate,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DocumentCertificate itemDocument = documentCertificateList.get(position);

        // A null item leaves the recycled row with its previous text and click listener.
        if (itemDocument != null){
            holder.tviTitle.setText(itemDocument.getUrl());

            holder.llaContent.setOnClickListener(v -> {
                // The same URL is the visible title and the Intent data. If no installed app
                // handles it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemDocument.getUrl()));
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return documentCertificateList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tviTitle)
        TextView tviTitle;
        @BindView(R.id.llaContent)
        View llaContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
