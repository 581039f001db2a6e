/*
 * Area picker for member management: when an area is chosen in the shared spot list, it opens
 * MemberManagerActivity for that area's scenic id.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager.member;

import com.easy.zhongzhong.bean.AreaBean;
import com.easy.zhongzhong.ui.app.setting.mambermanager.BaseManagerSpotActivity;

/**
 * Desc:会员管理-选择景区
 */

public class MemberSpotActivity extends BaseManagerSpotActivity{
    @Override
    public void onSpotClick(AreaBean areaBean) {
        startActivity(MemberManagerActivity.getInstance(getActivity(),areaBean.getScenicAreaId()));
    }
}
