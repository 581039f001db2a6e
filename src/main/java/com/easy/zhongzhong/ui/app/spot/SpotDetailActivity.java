/*
 * Shows one scenic spot. getSpotDetailIntent packs a name and an HTML description into an Intent,
 * and getIntentData reads them back into fields. initDate then puts the name in the toolbar and
 * renders the description into the text view with RichText. That render is bound to this activity
 * and released in destoryPre.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;
import com.zzhoujay.richtext.RichText;

public class SpotDetailActivity extends BaseAppCompatActivity {

    /**
     * Extra keys shared by getSpotDetailIntent and getIntentData; both sides must use these same
     * constants, or the extras come back null.
     */
    private static final String INTENT_NAME = "intent_name";
    private static final String INTENT_DESC = "intent_desc";


    @BindView(R.id.ctb_title)
    CustomToolBar mTitle;


    private String scenicSpotName;
    private String scenicSpotDesc;

    @BindView(R.id.tv_spot_desc)
    TextView tvSpotDesc;

    public static Intent getSpotDetailIntent(Context context,String scenicName, String scenicDesc) {
        Intent intent = new Intent(context,SpotDetailActivity.class);
        intent.putExtra(INTENT_NAME,scenicName);
        intent.putExtra(INTENT_DESC,scenicDesc);
        return intent;
    }    @Override
    protected int setLayout() {
        return R.layout.activity_spot_detail;
    }

    @Override
    protected void destoryPre() {
        // Releases the RichText work that initDate bound to this activity.
        RichText.clear(getActivity());
    }

    @Override
    protected void getIntentData() {
        // When there is no Intent, or an extra is missing, the matching field stays null.
        if (getIntent()!=null) {
            scenicSpotName = getIntent().getStringExtra(INTENT_NAME);
            scenicSpotDesc = getIntent().getStringExtra(INTENT_DESC);
        }
    }

    @Override
    protected void initDate() {
        mTitle.setNavTitle(StringUtils.removeEmpty(scenicSpotName));
        // The description is parsed as HTML; bind ties the load to this activity so the clear call
        // in destoryPre can release it.
        RichText.fromHtml(scenicSpotDesc)
                .autoFix(true)
                .scaleType(3)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE).resetSize(false)
                .cache(2)
                .bind(getActivity())
                .into(tvSpotDesc);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initCustomFunction() {

    }

    @Override
    protected void bindEvent() {


    }
}
