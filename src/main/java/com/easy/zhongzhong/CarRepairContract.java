/*
 * Declares the repair screen's roles. The model wraps five bike requests: status change, repair
 * confirmation, ending billing, lookup and fetching a repair time. The presenter exposes the same
 * five actions without callbacks, and the view gets a success or failure notice for four of them.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.BikeBean;

public interface CarRepairContract {
    interface CarRepairView extends BaseView{
        void getCarInfoSuccessed(BikeBean bikeBean);

        void getCarInfoFailed(String error);

        void endCarCastSuccessed();

        void endCarCastFailed(String error);

        void changeCarStatuSuccessed(int status);

        void changeCarStatusFailed(String error);

        void confirmCarRepairSuccessed();

        void confirmCarRepairFailed(String error);
    }

    abstract class CarRepairModel extends BaseModel{
        public abstract void changeCarStatu(String bikeId, int status, Callback<BaseObjectBean<String>> callback);

        public abstract void confirmCarRepair(String bikeId,Callback<BaseObjectBean<String>> callback);

        public abstract void endCarCost(String bikeId,long recordId,Callback<BaseObjectBean<String>> callback);

        /**
         * In CarRepairModelImpl this argument is sent as the bike number, and the request's code
         * field is sent empty.
         */
        public abstract void getCarInfo(String code,Callback<BaseObjectBean<BikeBean>> callback);

        /**
         * Unlike the other model calls, this result is a bare Long rather than a BaseObjectBean,
         * so callers get the value already unwrapped.
         */
        public abstract void getSubmitRepairTime(String bikeId,Callback<Long> callback);
    }

    abstract class CarRepairPresenter extends BasePresenter<CarRepairView,CarRepairModel>{
        public abstract void changeCarStatu(String bikeId,int status);

        public abstract void confirmCarRepair(String bikeId);

        public abstract void endCarCast(String bikeId,long recordId);

        public abstract void getCarInfo(String code);

        public abstract void getSubmitRepairTime(String bikeId);
    }
}
