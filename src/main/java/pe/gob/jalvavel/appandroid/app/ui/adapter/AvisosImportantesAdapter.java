/*
 * Supplies a ViewPager with one page per notice, each page an inflated layout that shows a single
 * image. The image source is chosen by indexBase, which is fixed at construction: 0 loads
 * aviso.getImage() through Glide, and any other value first Base64-decodes getImageBase() into a
 * Bitmap and then hands that Bitmap to Glide. instantiateItem adds the page to the container and
 * returns the page view itself as its key; isViewFromObject and destroyItem both rely on that.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.domain.model.AvisoImportante;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;

public class AvisosImportantesAdapter extends PagerAdapter {
    Context context;
    List<AvisoImportante> avisos;
    private LayoutInflater layoutInflater;
    /**
     * Applies to every page: 0 selects the getImage() source, any other number selects the Base64
     * field.
     */
    private int indexBase;

    public AvisosImportantesAdapter(Context context, List<AvisoImportante> avisos, int indexBase) {
        this.context = context;
        this.avisos = avisos;
        this.indexBase = indexBase;
    }

    @Override
    public int getCount() {
        return avisos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the page view itself, so a view matches only its own
        // key.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the container's layout params are not applied to the
        // layout root.
        View view = layoutInflater.inflate(R.layout.view_aviso_importante, null);

        ImageView imgAviso = (ImageView) view.findViewById(R.id.imgAviso);

        AvisoImportante aviso = avisos.get(position);

        if (indexBase == 0) {
            Glide.with(context)
                    .asBitmap()
                    .load(aviso.getImage())
                    .into(imgAviso);
        } else {
            // BitmapFactory returns null when the decoded bytes are not a supported image format.
            byte[] decodedString = Base64.decode(aviso.getImageBase(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            Glide.with(context)
                    .asBitmap()
                    .load(decodedByte)
                    .into(imgAviso);
        }

        // The view added here is the same object returned as the key, which destroyItem casts back
        // to View and removes.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
