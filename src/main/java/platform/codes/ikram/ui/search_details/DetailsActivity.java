/*
 * Shows one search result as three expandable groups. onCreate takes the SearchData passed as the
 * "searchData" extra and, only when extras exist, calls onCreatedFragments. That method sets up
 * the toolbar and attaches a DetailsExpandableRecycleAdaptor fed by loadDetailsData.
 * loadDetailsData pairs each string of the details_label_list array with one field of the result,
 * grouped into personal data, grave position and location. The location row also carries the
 * graveyard's coordinates for the adapter's map.
 */
package platform.codes.ikram.ui.search_details;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Locale;

import platform.codes.ikram.R;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchData;
import platform.codes.ikram.ui.base.BaseActivity;
import platform.codes.ikram.ui.search_details.adapter.DetailsExpandableRecycleAdaptor;
import platform.codes.ikram.ui.search_details.adapter.adapterModels.DetailsChildModel;
import platform.codes.ikram.ui.search_details.adapter.adapterModels.DetailsParentModel;

public class DetailsActivity extends BaseActivity {
    @BindView(R.id.language_btn)
    ImageView language_btn;
    @BindView(R.id.contactUs_btn)
    ImageView contactUs_btn;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.details_recycler)
    protected RecyclerView details_recycler;

    DetailsExpandableRecycleAdaptor mDetailsAdapter;
    SearchData mDetailsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Without extras, the list gets no adapter and the toolbar buttons keep their layout
        // defaults.
        if (getIntent().getExtras() != null) {
            // The cast throws ClassCastException if the extra is not a SearchData. loadDetailsData
            // needs a non-null result here.
            mDetailsData = (SearchData) getIntent().getExtras().getSerializable("searchData");
            onCreatedFragments();
        }
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        onBackPressed();
    }

    public void onCreatedFragments() {

        contactUs_btn.setVisibility(View.GONE);
        language_btn.setVisibility(View.INVISIBLE);
        back_btn.setVisibility(View.VISIBLE);
        toolbar_title.setText(getString(R.string.title_details));
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en"))
            back_btn.setRotation(180);
        // The adapter keeps this group list and reads it by group position to find each group's
        // last row.
        mDetailsAdapter = new DetailsExpandableRecycleAdaptor(this, loadDetailsData());
        details_recycler.setAdapter(mDetailsAdapter);
        details_recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds the groups in a fixed order the adapter relies on: group 0 has nine rows (labels
     * 0–8), group 1 has three (labels 9–11) and group 2 has two (labels 12–13). The label array
     * therefore needs at least 14 entries, and getGraveYardDetails must be non-null.
     */
    public ArrayList<DetailsParentModel> loadDetailsData() {
        String[] labels = getResources().getStringArray(R.array.details_label_list);
        ArrayList<DetailsChildModel> child0List = new ArrayList<DetailsChildModel>();
        child0List.add(new DetailsChildModel(labels[0], mDetailsData.getFileId()));
        child0List.add(new DetailsChildModel(labels[1], mDetailsData.getHigri()));
        child0List.add(new DetailsChildModel(labels[2], mDetailsData.getGeorgian()));
        child0List.add(new DetailsChildModel(labels[3], mDetailsData.getFirstName()));
        child0List.add(new DetailsChildModel(labels[4], mDetailsData.getFatherName()));
        child0List.add(new DetailsChildModel(labels[5], mDetailsData.getGrandPaName()));
        child0List.add(new DetailsChildModel(labels[6], mDetailsData.getgGrandPaName()));
        child0List.add(new DetailsChildModel(labels[7], mDetailsData.getFamilyName()));
        child0List.add(new DetailsChildModel(labels[8], mDetailsData.getNationality()));

        ArrayList<DetailsChildModel> child1List = new ArrayList<DetailsChildModel>();
        child1List.add(new DetailsChildModel(labels[9], mDetailsData.getGraveYardDetails().getSquareNumber()));
        child1List.add(new DetailsChildModel(labels[10], mDetailsData.getGraveYardDetails().getRowNumber()));
        child1List.add(new DetailsChildModel(labels[11], mDetailsData.getGraveYardDetails().getGraveNumber()));

        ArrayList<DetailsChildModel> child2List = new ArrayList<DetailsChildModel>();
        child2List.add(new DetailsChildModel(labels[12], mDetailsData.getSiteName()));
        DetailsChildModel detailsChildModel;
        // The graveyard name uses the English or Arabic field to match the default locale's
        // language.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            detailsChildModel = new DetailsChildModel(labels[13], mDetailsData.getGraveYardDetails().getNameEN());
        } else {
            detailsChildModel = new DetailsChildModel(labels[13], mDetailsData.getGraveYardDetails().getNameAR());
        }
        // Only this row carries coordinates. As index 1 of group 2, it is the row the adapter
        // opens a map for.
        detailsChildModel.Longitude = mDetailsData.getGraveYardDetails().getLongitude();
        detailsChildModel.Latitude = mDetailsData.getGraveYardDetails().getLatitude();
        child2List.add(detailsChildModel);

        ArrayList<DetailsParentModel> groupList = new ArrayList<DetailsParentModel>();
        groupList.add(new DetailsParentModel(getString(R.string.details_screen_title0), child0List));
        groupList.add(new DetailsParentModel(getString(R.string.details_screen_title1), child1List));
        groupList.add(new DetailsParentModel(getString(R.string.details_screen_title2), child2List));
        return groupList;
    }
}
