/*
 * Shows Notification objects as row_notification rows in a RecyclerView. Each bind sets the title,
 * the body and a day-only date, and makes a tap on the row report the notification to the
 * NotificationOnView. It also picks an icon and a title color from the notification's source code.
 * The ViewHolder captures the layout's own icon and title colors once, at construction. That way a
 * row with an unknown source can be put back to that look after a reused holder has shown a known
 * source.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.Notification;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.NotificationPresenter;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private List<Notification> notificationList;
    private Context context;
    /**
     * Receives selectNotification calls when a row is tapped.
     */
    private NotificationPresenter.NotificationOnView notificationOnView;

    public NotificationAdapter(List<Notification> notificationList, Context context, NotificationPresenter.NotificationOnView notificationOnView){
        this.notificationList = notificationList;
        this.context = context;
        this.notificationOnView = notificationOnView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_notification, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Notification notification = notificationList.get(position);
        // A null entry binds nothing, so a reused holder keeps its previous content and click
        // target.
        if(notification!=null){
            holder.tviTitle.setText(notification.getNotifTitle());
            holder.tviDescription.setText(notification.getNotifBody());

            // The input is expected as dd/MM/yyyy hh:mm:ss, with hh as the 12-hour field, and only
            // the day part is shown. On any failure the date is blanked, which also clears a value
            // left by a reused holder.
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date date = dateFormat1.parse(notification.getCreatedAt());
                String fecha = dateFormat2.format(date);
                holder.tviDate.setText(fecha);
            } catch (Exception e) {
                holder.tviDate.setText("");
            }

            // Replaces the listener from an earlier bind, so a tap reports the notification bound
            // last.
            holder.llaContent.setOnClickListener(view -> {
                notificationOnView.selectNotification(notification);
            });



            // A null source throws NullPointerException in a string switch. Unknown codes get
            // the icon and title color from the row layout.
            switch (notification.getNotifData().getSource()){
                // AR-002 uses the verde_agua title color. PR-001 and AG-001 share colorGreen_1 and
                // differ only in their icon.
                case "AR-002":
                    holder.iviNotification.setImageResource(R.drawable.ic_notification_alert_registry);
                    holder.tviTitle.setTextColor(context.getResources().getColor(R.color.verde_agua));
                    break;
                case "PR-001":
                    holder.iviNotification.setImageResource(R.drawable.ic_notification_request_certificate);
                    holder.tviTitle.setTextColor(context.getResources().getColor(R.color.colorGreen_1));
                    break;
                case "AG-001":
                    holder.iviNotification.setImageResource(R.drawable.ic_notification_consult_title);
                    holder.tviTitle.setTextColor(context.getResources().getColor(R.color.colorGreen_1));
                    break;
                default:
                    holder.iviNotification.setImageDrawable(holder.defaultIcon);
                    holder.tviTitle.setTextColor(holder.defaultTitleColors);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iviNotification)
        ImageView iviNotification;
        @BindView(R.id.tviTitle)
        TextView tviTitle;
        @BindView(R.id.tviDescription)
        TextView tviDescription;
        @BindView(R.id.tviDate)
        TextView tviDate;
        @BindView(R.id.llaContent)
        View llaContent;
        Drawable defaultIcon;
        ColorStateList defaultTitleColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any onBindViewHolder call, so these are the
            // layout's defaults that the default source branch restores.
            defaultIcon = iviNotification.getDrawable();
            defaultTitleColors = tviTitle.getTextColors();
        }
    }
}
