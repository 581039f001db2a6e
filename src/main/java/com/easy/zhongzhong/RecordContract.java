/*
 * Declares the view, model and presenter for income statistics and a paged record list of an area.
 * Model callbacks receive the full BaseObjectBean wrapper. The presenter-side listeners unwrap it
 * with getData before calling the view.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.StaticRecordBean;
import com.easy.zhongzhong.bean.StaticThreeIncome;

import java.util.List;

public interface RecordContract {

    interface RecordView extends BaseView {
        void getThreeInComeSuccessed(StaticThreeIncome bean);

        void getThreeInComeFailed(String msg);

        void getRecordListSuccessed(List<StaticRecordBean> bean);

        void getRecordListFailed(String msg);

    }


    abstract class RecordModel extends BaseModel {

        public abstract void getThreeInCome(String appUserId, String scenicAreaId, Callback<BaseObjectBean<StaticThreeIncome>> callback);

        /**
         * RecordModelImpl sends timestamp and pageRow as string parameters alongside scenicAreaId.
         */
        public abstract void getRecordList(String appUserId, String scenicAreaId, long timestamp, int pageRow, Callback<BaseObjectBean<List<StaticRecordBean>>> callback);
    }

    /**
     * 持有view
     */
    abstract class RecordPresenter extends BasePresenter<RecordView, RecordModel> {

        public abstract void getThreeInCome(String appUserId, String scenicAreaId);
        public abstract void getRecordList(String appUserId, String scenicAreaId, long timestamp, int pageRow);
    }

}
