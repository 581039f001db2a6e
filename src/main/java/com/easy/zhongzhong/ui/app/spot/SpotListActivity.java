/*
 * Lists the scenic spots handed in through the Intent in a RecyclerView, with the caller's current
 * coordinate passed to the adapter. getSpotListIntent writes the list and the coordinate,
 * getIntentData reads them, and initView builds the adapter from them. bindEvent then attaches two
 * listeners: a row tap opens the spot's detail screen, and a child-view tap returns the spot's
 * coordinate as the activity result.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.adapter.ScenicSpotAdapter;
import com.easy.zhongzhong.bean.SpotBean;

import java.io.Serializable;
import java.util.List;

public class SpotListActivity extends BaseAppCompatActivity {


    private static final String INTENT_BEAN = "intent_bean";

    private static final String CURRENT_LATLNG = "current_LatLng";
    /**
     * Public because SpotListChildClickListener stores the chosen coordinate under this key in the
     * result Intent.
     */
    public static final String INTENT_LATLNG = "intent_latlng";


    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;


    private List<SpotBean> mBean;

    private LatLng mCurrentLatLng;

    public static Intent getSpotListIntent(Context context, List<SpotBean> beans, LatLng currentLatLng) {
        Intent intent = new Intent(context, SpotListActivity.class);
        // The list goes in as a Serializable extra, so the caller's List implementation must be
        // Serializable or this cast throws ClassCastException.
        intent.putExtra(INTENT_BEAN, (Serializable) beans);
        intent.putExtra(CURRENT_LATLNG, currentLatLng);
        return intent;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_spot_list;
    }

    @Override
    protected void destoryPre() {

    }

    @Override
    protected void getIntentData() {
        if (getIntent() != null) {
            // Any failure while reading the extras is caught and printed, and the fields stay
            // null; initView then shows the empty view.
            try {
                mBean = (List<SpotBean>) getIntent().getSerializableExtra(INTENT_BEAN);
                mCurrentLatLng = getIntent().getParcelableExtra(CURRENT_LATLNG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initView() {
        rlvContent.setLayoutManager(new LinearLayoutManager(this));
        rlvContent.setHasFixedSize(true);
        mAdapter = new ScenicSpotAdapter(mBean, mCurrentLatLng);
        rlvContent.setAdapter(mAdapter);

        // The RecyclerView's parent is passed only so the empty view gets layout parameters;
        // attachToRoot is false, so nothing is added to it here.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) rlvContent.getParent(), false);

        if (mBean == null || mBean.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    protected void initCustomFunction() {

    }

    /**
     * Package-visible so both click listeners can read the tapped item from its data; it is
     * created in initView, which must run before bindEvent.
     */
    ScenicSpotAdapter mAdapter;

    @Override
    protected void bindEvent() {
        mAdapter.setOnItemClickListener(new SpotListItemClickListener(this));

        mAdapter.setOnItemChildClickListener(new SpotListChildClickListener(this));

    }


}
