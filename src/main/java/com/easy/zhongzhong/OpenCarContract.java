/*
 * Defines the open-car contracts. The presenter's openCar takes a user id, a code and a bike
 * number, and the model's openCar adds a Callback typed to OpenCarBean responses. The view gets
 * one start method, one success method and one failure method.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.OpenCarBean;

public interface OpenCarContract {

    interface OpenCarView extends BaseView{

        void openCarStart();

        void openCarSuccessed(OpenCarBean openCarBean);

        void openCarSFailed(int errCode,String msg);
    }

    abstract class OpenCarPresenter extends BasePresenter<OpenCarView,OpenCarModel>{

        public abstract void openCar(String userId,String code,String bikeNumber);

    }

    abstract class OpenCarModel extends BaseModel{

        public abstract void openCar(String userId,String code,String bikeNumber,Callback<BaseObjectBean<OpenCarBean>> callback);

    }

}
