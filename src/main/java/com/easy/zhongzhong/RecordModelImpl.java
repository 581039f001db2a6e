/*
 * Sends the two record requests for an area as OkGo POSTs, wrapping the caller's Callback in
 * ThreeIncomeCallback or RecordListCallback. Each request records its endpoint with setUrl and
 * uses the same URL as its tag.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.bean.StaticRecordBean;
import com.easy.zhongzhong.bean.StaticThreeIncome;
import com.lzy.okgo.OkGo;

import java.util.List;

public class RecordModelImpl extends RecordContract.RecordModel {

    @Override
    public void getThreeInCome(String appUserId, String scenicAreaId, Callback<BaseObjectBean<StaticThreeIncome>> callback) {
        setUrl(ApiUrls.SpotApi.incomeStatisticsUrl);
        OkGo.<BaseObjectBean<StaticThreeIncome>>post(ApiUrls.SpotApi.incomeStatisticsUrl)
                .params("scenicAreaId", scenicAreaId)
                .tag(ApiUrls.SpotApi.incomeStatisticsUrl)
                .execute(new ThreeIncomeCallback(this, callback));
    }

    @Override
    public void getRecordList(String appUserId, String scenicAreaId, long timestamp, int pageRow, Callback<BaseObjectBean<List<StaticRecordBean>>> callback) {
        setUrl(ApiUrls.SpotApi.recordListUrl);
        // timestamp and pageRow are concatenated with an empty string before sending, so a pageRow
        // of 20 goes out as the text "20".
        OkGo.<BaseObjectBean<List<StaticRecordBean>>>post(ApiUrls.SpotApi.recordListUrl)
                .params("scenicAreaId", scenicAreaId)
                .params("timestamp", timestamp + "")
                .params("pageRow", pageRow + "")
                .tag(ApiUrls.SpotApi.recordListUrl)
                .execute(new RecordListCallback(this, callback));
    }

}
