/*
 * Shows the ownership records from a name search for one chosen registry area, with the
 * requester's name and a record count. onCreate inflates the layout, binds views, sets up the list
 * and buttons in initUI, then fills everything in loadData. loadData reads the request object and
 * the area from the "REQUEST_DATA_SEND" and "AREA_REGISTRAL" extras. The finish button goes to
 * MenuActivity through nextDataClearActivity, and back just closes this screen.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.AreaRegistry;
import com.domain.model.RequestDataSend;
import com.domain.model.Titularidad;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.TitularidadAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;

public class ResultRequestDataSearchNameActivity extends BaseToolbarActivity {

    @BindView(R.id.rviDataSearch)
    RecyclerView rviDataSearch;

    @BindView(R.id.tviFinish)
    View tviFinish;

    @BindView(R.id.iviBack)
    View iviBack;

    @BindView(R.id.tviAreaRegistry)
    TextView tviAreaRegistry;

    @BindView(R.id.tviDataSoli)
    TextView tviDataSoli;

    @BindView(R.id.tviTotalData)
    TextView tviTotalData;

    @BindView(R.id.tviMessage)
    TextView tviMessage;

    /**
     * Starts empty and is replaced by the request's own list in loadData.
     */
    private List<Titularidad> titularidadList = new ArrayList<>();
    private TitularidadAdapter titularidadAdapter;
    private RequestDataSend requestDataSend;
    private AreaRegistry areaRegistrySelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_data_search_name);
        // Views must be bound before initUI and loadData, because both use the annotated fields.
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        rviDataSearch.setLayoutManager(new LinearLayoutManager(this));
        tviFinish.setOnClickListener(view -> nextDataClearActivity(MenuActivity.class, null, false));
        iviBack.setOnClickListener(view -> finish());
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider));
        rviDataSearch.addItemDecoration(divider);
    }

    private void loadData() {
        // With no extras the list stays empty, no adapter is set and the header texts stay as the
        // layout has them.
        if (getIntent().getExtras() != null) {
            requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
            areaRegistrySelect = (AreaRegistry) getIntent().getExtras().getSerializable("AREA_REGISTRAL");
            // Both extras and this list must be non-null here, because their methods and size()
            // are called without checks.
            titularidadList = requestDataSend.getTitularidadList();
            // An empty list shows the message view instead of leaving a blank list.
            if(titularidadList.size() == 0 ){
                tviMessage.setVisibility(View.VISIBLE);
            } else {
                tviMessage.setVisibility(View.GONE);
            }
            // The adapter gets the area's book code along with the records.
            titularidadAdapter = new TitularidadAdapter(areaRegistrySelect.getCodLibroArea(), titularidadList, this);
            rviDataSearch.setAdapter(titularidadAdapter);
            tviAreaRegistry.setText(areaRegistrySelect.getGrupoLibroArea());
            // "N" builds the name from three parts joined by single spaces, e.g. parts "A", "B",
            // "C" give "A B C"; any other person type shows the social reason instead.
            if (requestDataSend.getTypePersonSFN().equals("N")) {
                tviDataSoli.setText(requestDataSend.getNameSFN() + " " + requestDataSend.getLastNameSFN() + " " + requestDataSend.getMotherLastNameSFN());
            } else {
                tviDataSoli.setText(requestDataSend.getReasonSocialSFN());
            }
            // This counts the same list that the adapter shows, so an empty result shows "0".
            tviTotalData.setText(String.valueOf(requestDataSend.getTitularidadList().size()));
        }
    }
}
